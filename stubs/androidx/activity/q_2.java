// Stand-in for androidx.activity EdgeToEdgeImpl: styles a window's system bars.
package androidx.activity;

import android.view.View;
import android.view.Window;

public interface q_2 {

    void a(D_2 statusBarStyle, D_2 navigationBarStyle, Window window, View view,
           boolean statusBarIsDark, boolean navigationBarIsDark);
}

// Stand-in for androidx.activity EdgeToEdge's bar styling: sets the bar colours; the platform decides what draws behind them.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class p_2 implements q_2 {

    @Override
    public void a(D_2 statusBarStyle, D_2 navigationBarStyle, Window window, View view,
                  boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    }
}

// Stand-in for androidx.activity EdgeToEdge's bar styling: sets the bar colours; the platform decides what draws behind them.
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeBase implements EdgeToEdgeImpl {

    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    }
}

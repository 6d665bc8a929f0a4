// Stand-in for the AndroidX ActionBarDrawerToggle: ties the toolbar's navigation button and indicator to the drawer.
package app.ui.click;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class DrawerHolder implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public int openDescRes;
    public int closeDescRes;
    public boolean indicatorEnabled = true;
    public final ActivityHost host;
    public final DrawerArrowDrawable indicator;

    public DrawerHolder(BaseActivity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.host = activity;
        this.indicator = new DrawerArrowDrawable(toolbar.getContext());
        // Kind 0 opens or closes the start drawer.
        toolbar.setNavigationOnClickListener(new ClickRouter(0, this));
    }

    public void setPosition(float position) {
        // Only the progress is set; ActionBarDrawerToggle also turns the arrow's vertical mirror
        // on at position 1 and off at 0.
        indicator.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        if (indicatorEnabled) {
            host.setActionBarDescription(openDescRes);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        if (indicatorEnabled) {
            host.setActionBarDescription(closeDescRes);
        }
    }
}

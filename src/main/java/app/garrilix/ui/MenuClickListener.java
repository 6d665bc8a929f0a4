/*
 * Click listener shared by several screens, where action decides what target and payload must be.
 * Action 0 shows payload as a toast on an AboutUs activity, 1 runs the main-menu action for the
 * clicked MenuViewHolder row, and any other value launches an about-page element's intent. A
 * caller that pairs an action with the wrong types gets a ClassCastException from the casts.
 */
package app.garrilix.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.weltatia.marriageprofile.AboutUs;
import com.weltatia.marriageprofile.MainMenu;

import mehdi.sakout.aboutpage.AboutPage;
import mehdi.sakout.aboutpage.Element;

public class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    public MenuClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(final View view) {
        switch(this.action) {
            case 0:
                Toast.makeText((AboutUs) this.target, (String) this.payload, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                MenuViewHolder holder = (MenuViewHolder) this.target;
                // Layout position is read at click time, so the action matches the row currently
                // shown, even after recycling or moves.
                int position = holder.getLayoutPosition();
                // The menu host is reached through the holder's adapter; the payload is not used
                // in this case.
                MenuAdapter menuAdapter =  holder.owner;
                // Positions 0 to 3 map to start screen, language dialog, market page and about
                // screen, matching the icons MenuAdapter sets; any other position only prints.
                if(position==0) {
                    ((MainMenu) menuAdapter.menuListener).openStartScreen();
                }
                if(position==1) {
                    ((MainMenu) menuAdapter.menuListener).showLanguageDialog();
                }
                if(position==2) {
                    ((MainMenu) menuAdapter.menuListener).openMarketPage();
                }
                if(position==3) {
                   MainMenu mainMenu = (MainMenu) menuAdapter.menuListener;
                   // Explicit intent that opens AboutUs from the MainMenu activity.
                   mainMenu.startActivity(new Intent(mainMenu, AboutUs.class));
                }
                System.out.println("Hello" + position);
                break;
            default:
                // Any other action expects an AboutPage target and Element payload. If
                // no activity handles the intent, it is logged instead of crashing.
                AboutPage aboutPage = (AboutPage) this.target;
                try {
                    aboutPage.context.startActivity(((Element) this.payload).intent);
                } catch (ActivityNotFoundException e) {
                    Log.e("a", "failed to launch intent for '" + ((Element) this.payload).elementName + "' element", e);
                }
                break;
        }
    }
}

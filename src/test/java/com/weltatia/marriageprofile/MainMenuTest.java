/*
 * Tests MainMenu's navigation drawer, its grid entries and its exit dialog, plus the AboutUs and
 * Language screens they lead to. A fresh MainMenu is built before each test. Entries are tapped
 * through their imgMenu icons, followed by Screens.idle before anything is checked.
 */
package com.weltatia.marriageprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenuItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private MainMenu menu;

    @Before
    public void openMenu() {
        // Each test gets its own MainMenu, so dialog and drawer state never carry over.
        menu = Robolectric.buildActivity(MainMenu.class).setup().get();
    }

    /** Taps the icon of the grid entry at the position, as MenuViewHolder wires it. */
    private void tapEntry(int position) {
        RecyclerView grid = menu.findViewById(R.id.recycler_view);
        // Position 1 opens the language dialog, 2 the market page and 3 AboutUs.
        Screens.withId(grid, R.id.imgMenu).get(position).performClick();
        Screens.idle();
    }

    @Test
    public void toggleOpensTheDrawerOfJustHomeCheckedAndBackClosesItFirst() {
        ViewGroup toolbar = menu.findViewById(R.id.toolbar);
        View toggle = null;
        // The drawer toggle is found as an ImageButton child of the toolbar; if several exist, the
        // last one is kept.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toggle = toolbar.getChildAt(i);
            }
        }
        ViewGroup drawer = menu.findViewById(R.id.nav_view);
        toggle.performClick();
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        assertEquals(Arrays.asList("Home"), Screens.texts(drawer));
        NavigationMenuItemView home = (NavigationMenuItemView) Screens.withText(drawer, "Home");
        assertEquals(R.id.nav_home, home.getItemData().getItemId());
        assertTrue(home.getItemData().checked);
        toggle.performClick();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        // With the drawer open again, back only closes it and the menu keeps running.
        toggle.performClick();
        menu.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        assertFalse(menu.isFinishing());
    }

    @Test
    public void languageDialogPreChecksTheStoredLanguageAndStoresThePick() {
        tapEntry(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With no language stored in this test, item 1 is pre-checked. Picking item 2 stores 30 at
        // once, before the positive button is pressed, and 7 is only getInt's fallback.
        assertEquals(1, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(2);
        assertEquals(30, menu.getSharedPreferences("icsdrik", 0).getInt("language", 7));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());

        // Reopening the dialog pre-checks item 2, read back from the stored 30.
        tapEntry(1);
        assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
    }

    @Test
    public void rateUsOpensTheMarketPage() {
        tapEntry(2);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.weltatia.marriageprofile", intent.getDataString());
    }

    @Test
    public void aboutUsShowsItsRowsAndEachRowActs() {
        tapEntry(3);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(AboutUs.class.getName(), intent.getComponent().getClassName());
        AboutUs about = Robolectric.buildActivity(AboutUs.class, intent).setup().get();
        LinearLayout items = about.findViewById(R.id.about_items);
        View page = about.findViewById(android.R.id.content);
        assertEquals("About Us", ((TextView) about.findViewById(R.id.tvtitle)).getText().toString());
        assertTrue(Screens.withText(items, "Connect with us") != null);

        ((View) Screens.withText(page, about.getString(R.string.menu_web)).getParent()).performClick();
        assertEquals("http://www.profile-app.example", shadowOf(about).getNextStartedActivity().getDataString());

        String copyright = about.getString(R.string.github_marriage_profile)
                + java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        ((View) Screens.withText(page, copyright).getParent()).performClick();
        assertEquals(copyright, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeLeavingNoStaysYesLeaves() {
        // Back on the menu asks first: No dismisses the dialog and stays, while Yes finishes the
        // activity.
        menu.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        assertTrue(Screens.withText(content, "Are you sure you want to exit?") != null);
        Screens.withText(content, "No").performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes").performClick();
        Screens.idle();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void languageScreenShowsItsLayout() {
        Language language = Robolectric.buildActivity(Language.class).setup().get();
        // The Language screen only has to inflate its layout, and the English label shows that it
        // did.
        assertTrue(Screens.texts(language.findViewById(android.R.id.content)).contains("English"));
    }
}

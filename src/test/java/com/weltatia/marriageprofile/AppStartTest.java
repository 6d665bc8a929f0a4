/*
 * Starts the splash screen, waits for the intent it launches and for it to finish, then opens that
 * intent and checks the menu grid's four labels in order.
 */
package com.weltatia.marriageprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashOpensMainMenuWithItsFourEntries() throws Exception {
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        // The splash starts the menu from its own thread, so the intent is polled for rather than
        // read at once, with 10000 as the wait limit.
        Intent next = Screens.awaitStarted(splash.get(), 10000);
        assertEquals(MainMenu.class.getName(), next.getComponent().getClassName());
        // the splash thread finishes the screen just after it starts the menu
        Screens.await(() -> splash.get().isFinishing());
        assertTrue(splash.get().isFinishing());

        MainMenu menu = Robolectric.buildActivity(MainMenu.class, next).setup().get();
        assertEquals(Arrays.asList("My Profile", "My Language", "Rate us", "About Us"),
                Screens.texts(menu.findViewById(R.id.recycler_view)));
    }
}

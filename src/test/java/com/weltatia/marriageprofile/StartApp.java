package com.weltatia.marriageprofile;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start under Robolectric (its host here): launches MainActivity, lets the splash hand
 * over to MainMenu, prints the texts on screen and saves a PNG of it (target/start.png).
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h800dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        Intent next = Screens.awaitStarted(splash.get(), 10000);
        System.out.println("Splash started: " + next.getComponent().getClassName()
                + ", splash finishing: " + splash.get().isFinishing());
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, next).setup().get();
        Screens.idle();
        for (String text : Screens.texts(menu.getWindow().getDecorView())) {
            System.out.println("Screen text: " + text);
        }
        File png = new File("target/start.png");
        Screens.png(menu, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}

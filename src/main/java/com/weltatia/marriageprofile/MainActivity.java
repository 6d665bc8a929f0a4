/*
 * Opens with a transparent window and the home layout, then starts a SplashThread given this
 * activity. At once it also asks for phone-state, media, Wi-Fi and internet permissions.
 */
package com.weltatia.marriageprofile;

import static android.Manifest.permission.ACCESS_WIFI_STATE;
import static android.Manifest.permission.CHANGE_WIFI_STATE;
import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.MANAGE_MEDIA;
import static android.Manifest.permission.READ_PHONE_STATE;

import app.garrilix.ui.SplashThread;

import android.os.Bundle;

import app.ui.click.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is styled before setContentView, so the layout is inflated into the already
        // transparent window.
        MainMenu.applyTransparentWindow(this);
        setContentView(R.layout.main_home);

        // splash time thread
        Thread timerThread = new SplashThread(MainActivity.this);
        // The splash thread runs alongside the permission prompt, because requestPermissions
        // returns at once and its answer arrives later under request code 200.
        timerThread.start();

        //requesting permission for phone state service and internet & media access
        requestPermissions(new String[]{
                READ_PHONE_STATE, MANAGE_MEDIA, ACCESS_WIFI_STATE,
                CHANGE_WIFI_STATE, INTERNET
        }, 200);



    }

}

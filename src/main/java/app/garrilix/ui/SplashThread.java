package app.garrilix.ui;

import android.content.Intent;

import com.weltatia.marriageprofile.MainActivity;
import com.weltatia.marriageprofile.MainMenu;

/**
 * Background thread used by {@link MainActivity} to simulate a splash delay
 * (about 4 seconds in 100ms ticks), then launch MainMenu and finish the splash screen.
 */
public final class SplashThread extends Thread {

    public final MainActivity activity;

    public SplashThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Intent intent = new Intent(activity, MainMenu.class);
            int elapsed = 0;
            // elapsed rises by 10 for each 100 ms sleep. The values 0 through 400 give 41 ticks,
            // about 4.1 s.
            while (elapsed <= 400) {
                Thread.sleep(100);
                elapsed += 10;
            }
            activity.startActivity(intent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            // finish() also runs after an interrupt, so the splash always closes; in that case
            // MainMenu is not started.
            activity.finish();
        }
    }
}

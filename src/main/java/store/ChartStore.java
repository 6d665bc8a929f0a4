package store;

import android.content.Context;

import app.garrilix.ui.ChartResult;

/**
 * Holds the profile handed from screen to screen and writes the chosen language.
 */
public class ChartStore {
    public static ChartResult currentProfile;

    public ChartStore(int version, int mode) {
    }

    /**
     * Stores the language code under "language" in the "icsdrik" preferences that every screen
     * reads.
     */
    public static void writeLanguage(int language, Context context) {
        context.getApplicationContext().getSharedPreferences("icsdrik", Context.MODE_PRIVATE)
                .edit().putInt("language", language).commit();
    }
}

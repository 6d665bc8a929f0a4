/*
 * Reads and writes a Configuration's locale list; setLocales unwraps wrapper.impl, which must be a
 * PlatformLocaleList or a ClassCastException follows.
 */
package app.locale;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleHelper {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }

    public static void setLocales(Configuration configuration, LocaleListWrapper wrapper) {
        configuration.setLocales(((PlatformLocaleList) wrapper.impl).localeList);
    }
}

// Stand-in for the androidx LocaleListCompat platform implementation: holds an android.os.LocaleList.
package app.locale;

import android.os.LocaleList;

public final class PlatformLocaleList {
    public final LocaleList localeList;

    public PlatformLocaleList(LocaleList localeList) {
        this.localeList = localeList;
    }
}

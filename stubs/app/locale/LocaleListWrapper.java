// Stand-in for the androidx LocaleListCompat: wraps a platform locale list.
package app.locale;

public final class LocaleListWrapper {
    public final Object impl;

    public LocaleListWrapper(Object impl) {
        this.impl = impl;
    }
}

/*
 * Checks three small compatibility helpers. LocaleHelper must round-trip a two-locale list through
 * a Configuration, and BackInvokeCompat must read the "pdfUri" Uri extra. A back handler must pass
 * through toBackCallback unchanged and be registered at overlay priority.
 */
package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.LocaleList;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.garrilix.ui.BackInvokeCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleBackTest {
    @Test
    public void localesAndBackHelpers() {
        Configuration configuration = new Configuration();
        LocaleHelper.setLocales(configuration,
                new LocaleListWrapper(new PlatformLocaleList(LocaleList.forLanguageTags("de-DE,fr"))));
        // The tags come back in the order given, primary locale first.
        assertEquals("de-DE,fr", LocaleHelper.getLocales(configuration).toLanguageTags());

        Uri uri = Uri.parse("content://docs/a.pdf");
        assertEquals(uri, BackInvokeCompat.getPdfUriExtra(new Intent().putExtra("pdfUri", uri)));

        OnBackInvokedCallback handler = () -> { };
        // toBackCallback must hand back the same instance, not a wrapper.
        assertSame(handler, BackInvokeCompat.toBackCallback(handler));
        Object[] registered = new Object[2];
        // An anonymous dispatcher records the priority and callback it receives, so the
        // registration can be checked without a window.
        BackInvokeCompat.registerBackCallback(new OnBackInvokedDispatcher() {
            @Override
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
                registered[0] = priority;
                registered[1] = callback;
            }

            @Override
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {
            }
        }, handler);
        assertEquals(OnBackInvokedDispatcher.PRIORITY_OVERLAY, registered[0]);
        assertSame(handler, registered[1]);
    }
}

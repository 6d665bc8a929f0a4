package app.garrilix.ui;

import android.content.Intent;
import android.net.Uri;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Small helpers for API 33 platform calls.
 */
public abstract class BackInvokeCompat {

    /**
     * Casts the given object to {@link OnBackInvokedCallback}.
     */
    public static OnBackInvokedCallback toBackCallback(Object callback) {
        // Throws ClassCastException when the object does not implement OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }

    /**
     * {@code Intent.getParcelableExtra("pdfUri", Uri.class)} (API 33).
     */
    public static Object getPdfUriExtra(Intent intent) {
        // Returns null when there is no "pdfUri" extra. This typed overload exists only from API
        // 33, so callers must check the SDK level.
        return intent.getParcelableExtra("pdfUri", Uri.class);
    }

    /**
     * Registers the handler with overlay priority (API 33).
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher,
                                            OnBackInvokedCallback handler) {
        // PRIORITY_OVERLAY places this handler ahead of callbacks registered at default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, handler);
    }
}

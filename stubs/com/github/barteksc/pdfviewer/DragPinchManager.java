// Stand-in for AndroidPdfViewer's DragPinchManager, its double-tap gesture handler: no zoom is drawn.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class DragPinchManager implements GestureDetector.OnDoubleTapListener {

    public boolean doubleTapEnabled;
    public GestureDetector gestureDetector;

    public DragPinchManager(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // Reports the tap handled when enabled but changes no zoom, where the library zooms in or
        // resets the zoom.
        return doubleTapEnabled;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent event) {
        return false;
    }
}

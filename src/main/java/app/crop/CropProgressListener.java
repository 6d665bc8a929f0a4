/*
 * Listens to uCrop transform and scroll-wheel events for one UCropActivity and keeps a mode number
 * next to it. showProgressPercent writes a scale fraction into the activity's scale label.
 */
package app.crop;

import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;

import com.yalantis.ucrop.view.TransformImageView.TransformImageListener;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener;

import java.util.Locale;

public final class CropProgressListener implements TransformImageListener,
        ScrollingListener {
    public final int mode;
    public final UCropActivity activity;

    public CropProgressListener(UCropActivity uCropActivity, int i) {
        mode = i;
        activity = uCropActivity;
    }

    public final void showProgressPercent(float f) {
        TextView textView = activity.mTextViewScalePercent;
        if (textView != null) {
            // The cast truncates, so 0.756 shows as 75%.
            textView.setText(String.format(Locale.getDefault(), "%d%%", (int) (f * 100.0f)));
        }
    }
}

/*
 * Handles taps on the uCrop screen's toolbar controls, with the mode fixed at construction
 * choosing the action: select or flip an aspect ratio tab, reset rotation, rotate by a quarter
 * turn, or switch the active widget. Each geometric action edits the GestureCropImageView's matrix
 * directly. It then refreshes the rotation label through the view's CropProgressListener and
 * re-fits the image to the crop bounds.
 */
package app.crop;

import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import com.yalantis.ucrop.view.CropImageView;
import com.yalantis.ucrop.view.TransformImageView.TransformImageListener;

import java.util.Iterator;
import java.util.Locale;

public final class CropToolbarClickListener implements View.OnClickListener {
    /**
     * 0 is an aspect ratio tab, 1 a rotation reset, 2 a turn by 90, and any other value switches
     * widgets by the tapped view's id.
     */
    public final int mode;
    public final UCropActivity activity;

    public CropToolbarClickListener(UCropActivity uCropActivity, int i) {
        mode = i;
        activity = uCropActivity;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        UCropActivity uCropActivity = activity;
        GestureCropImageView gestureCropImageView;
        float value;
        AspectRatioTextView aspectRatioTextView;
        switch (mode) {
            case 0:
                // Aspect ratio tab; tapping the selected one again swaps its x and y
                CropImageView cropImage = uCropActivity.mGestureCropImageView;
                // The tapped view must be a ViewGroup whose first child is the
                // AspectRatioTextView; any other layout throws ClassCastException.
                aspectRatioTextView = (AspectRatioTextView) ((ViewGroup) v).getChildAt(0);
                if (v.isSelected()) {
                    float temp = aspectRatioTextView.mAspectRatio;
                    // A zero ratio is left unswapped. Otherwise with x=16 and y=9 the swap gives
                    // x=9, y=16 and a ratio of 9/16=0.5625.
                    if (temp != CropImageView.SOURCE_IMAGE_ASPECT_RATIO) {
                        temp = aspectRatioTextView.mAspectRatioX;
                        value = aspectRatioTextView.mAspectRatioY;
                        aspectRatioTextView.mAspectRatioX = value;
                        aspectRatioTextView.mAspectRatioY = temp;
                        // value holds the old y and temp the old x, so the new ratio is the new x
                        // over the new y.
                        aspectRatioTextView.mAspectRatio = value / temp;
                    }
                    // Runs only when the tab was already selected, so the label shows the flipped
                    // numbers.
                    aspectRatioTextView.setTitle();
                }
                // The ratio is applied on every tap, swapped or not, and the image is then
                // re-fitted so it still covers the new crop rectangle.
                cropImage.setTargetAspectRatio(aspectRatioTextView.mAspectRatio);
                uCropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
                // When a new tab is tapped, only it ends up selected among the aspect ratio tabs.
                if (!v.isSelected()) {
                    Iterator iterator = uCropActivity.mCropAspectRatioViews.iterator();
                    while (iterator.hasNext()) {
                        View viewGroup = (ViewGroup) iterator.next();
                        viewGroup.setSelected(viewGroup == v);
                    }
                    break;
                }
                break;
            case 1:
                // Reset the rotation to zero
                gestureCropImageView = uCropActivity.mGestureCropImageView;
                // Negating the current angle undoes it: at 30 degrees the image is turned by -30.
                float rotateAngle = -gestureCropImageView.getCurrentAngle();
                // Rotation pivots on the centre of the crop rectangle.
                RectF cropRect = gestureCropImageView.mCropRect;
                float centerX = cropRect.centerX();
                value = cropRect.centerY();
                // At zero the matrix and the label are left as they are.
                if (rotateAngle != 0.0f) {
                    gestureCropImageView.mCurrentImageMatrix.postRotate(rotateAngle, centerX, value);
                    gestureCropImageView.setImageMatrix(gestureCropImageView.mCurrentImageMatrix);
                    TransformImageListener rotateListener = gestureCropImageView.mTransformImageListener;
                    if (rotateListener != null) {
                        float[] values = gestureCropImageView.mMatrixValues;
                        gestureCropImageView.mCurrentImageMatrix.getValues(values);
                        double skewY = values[1];
                        gestureCropImageView.mCurrentImageMatrix.getValues(values);
                        // The angle is read back from the matrix: values[1] is the x skew, -sin θ,
                        // and values[0] is cos θ. At 90 degrees atan2(-1, 0) gives -π/2, which
                        // times 180/π and negated gives 90.
                        rotateAngle = (float) -(Math.atan2(skewY, values[0]) * 57.29577951308232d);
                        // The rotate listener must be a CropProgressListener; any other
                        // TransformImageListener throws ClassCastException.
                        TextView textView = ((CropProgressListener) rotateListener).activity.mTextViewRotateAngle;
                        if (textView != null) {
                            // Shown with one decimal in the default locale, e.g. 90.0°.
                            textView.setText(String.format(Locale.getDefault(), "%.1f°", rotateAngle));
                        }
                    }
                }
                uCropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
                break;
            case 2:
                // Rotate by 90 degrees
                gestureCropImageView = uCropActivity.mGestureCropImageView;
                // Each tap adds a quarter turn to whatever angle is set, so 30 becomes 120.
                rotateAngle = 90;
                cropRect = gestureCropImageView.mCropRect;
                centerX = cropRect.centerX();
                value = cropRect.centerY();
                if (rotateAngle != 0.0f) {
                    gestureCropImageView.mCurrentImageMatrix.postRotate(rotateAngle, centerX, value);
                    gestureCropImageView.setImageMatrix(gestureCropImageView.mCurrentImageMatrix);
                    TransformImageListener rotateListener = gestureCropImageView.mTransformImageListener;
                    if (rotateListener != null) {
                        float[] values2 = gestureCropImageView.mMatrixValues;
                        gestureCropImageView.mCurrentImageMatrix.getValues(values2);
                        double skewY = values2[1];
                        gestureCropImageView.mCurrentImageMatrix.getValues(values2);
                        // Same readback as the reset case; atan2 keeps the result within -180 to
                        // 180, so after four taps the label returns near 0 rather than 360.
                        rotateAngle = (float) -(Math.atan2(skewY, values2[0]) * 57.29577951308232d);
                        TextView textView2 = ((CropProgressListener) rotateListener).activity.mTextViewRotateAngle;
                        if (textView2 != null) {
                            textView2.setText(String.format(Locale.getDefault(), "%.1f°", rotateAngle));
                        }
                    }
                }
                // Re-fit after the turn, since a rotated image may no longer cover the crop
                // rectangle.
                uCropActivity.mGestureCropImageView.setImageToWrapCropBounds(true);
                break;
            default:
                // Tapping the already selected widget does nothing; otherwise its view id is
                // handed to setWidgetState.
                if (!v.isSelected()) {
                    int id = v.getId();
                    uCropActivity.setWidgetState(id);
                    break;
                }
                break;
        }
    }
}

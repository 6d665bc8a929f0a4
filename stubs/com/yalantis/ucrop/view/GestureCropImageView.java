// Stand-in for uCrop GestureCropImageView: an image view with image matrix i, crop rectangle w and transform listener l.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cropview.CropView;
import cropview.TransformListener;

public class GestureCropImageView extends ImageView implements CropView {
    public RectF w = new RectF();
    public Matrix i = new Matrix();
    public float[] h = new float[9];
    public TransformListener l;
    public float targetAspectRatio;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    // Angle of the image matrix in degrees, clockwise positive.
    public float getCurrentAngle() {
        float[] values = new float[9];
        i.getValues(values);
        return (float) -Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]));
    }

    // Keeps the ratio and, once the view has a size, centres the largest crop rectangle of that ratio in it.
    @Override
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        int width = getWidth();
        int height = getHeight();
        if (ratio > 0 && width > 0 && height > 0) {
            float cropWidth = Math.min(width, height * ratio);
            float cropHeight = cropWidth / ratio;
            w.set((width - cropWidth) / 2, (height - cropHeight) / 2,
                    (width + cropWidth) / 2, (height + cropHeight) / 2);
        }
    }

    // Scales the image up and moves it until its bounds cover the crop rectangle.
    public void setImageToWrapCropBounds(boolean animate) {
        Drawable drawable = getDrawable();
        if (drawable == null || w.isEmpty()) {
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF bounds = new RectF();
        i.mapRect(bounds, image);
        float scale = Math.max(w.width() / bounds.width(), w.height() / bounds.height());
        if (scale > 1) {
            i.postScale(scale, scale, w.centerX(), w.centerY());
            i.mapRect(bounds, image);
        }
        float dx = bounds.left > w.left ? w.left - bounds.left : Math.max(w.right - bounds.right, 0);
        float dy = bounds.top > w.top ? w.top - bounds.top : Math.max(w.bottom - bounds.bottom, 0);
        i.postTranslate(dx, dy);
        setImageMatrix(i);
    }
}

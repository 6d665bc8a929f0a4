// Stand-in for uCrop CropImageView: a transform image view with crop rectangle mCropRect that takes a target aspect ratio.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CropImageView extends TransformImageView {
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0f;

    public RectF mCropRect = new RectF();
    public float targetAspectRatio;

    public CropImageView(Context context) {
        super(context);
    }

    // Keeps the ratio and, once the view has a size, centres the largest crop rectangle of that ratio in it.
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        int width = getWidth();
        int height = getHeight();
        if (ratio > 0 && width > 0 && height > 0) {
            float cropWidth = Math.min(width, height * ratio);
            float cropHeight = cropWidth / ratio;
            mCropRect.set((width - cropWidth) / 2, (height - cropHeight) / 2,
                    (width + cropWidth) / 2, (height + cropHeight) / 2);
        }
    }

    // Scales the image up and moves it until its bounds cover the crop rectangle.
    public void setImageToWrapCropBounds(boolean animate) {
        Drawable drawable = getDrawable();
        if (drawable == null || mCropRect.isEmpty()) {
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF bounds = new RectF();
        mCurrentImageMatrix.mapRect(bounds, image);
        float scale = Math.max(mCropRect.width() / bounds.width(), mCropRect.height() / bounds.height());
        if (scale > 1) {
            mCurrentImageMatrix.postScale(scale, scale, mCropRect.centerX(), mCropRect.centerY());
            mCurrentImageMatrix.mapRect(bounds, image);
        }
        float dx = bounds.left > mCropRect.left ? mCropRect.left - bounds.left : Math.max(mCropRect.right - bounds.right, 0);
        float dy = bounds.top > mCropRect.top ? mCropRect.top - bounds.top : Math.max(mCropRect.bottom - bounds.bottom, 0);
        mCurrentImageMatrix.postTranslate(dx, dy);
        setImageMatrix(mCurrentImageMatrix);
    }
}

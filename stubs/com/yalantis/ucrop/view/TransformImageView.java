// Stand-in for uCrop TransformImageView: an image view with its image matrix, matrix values, transform listener and its listener type.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.widget.ImageView;

public class TransformImageView extends ImageView {
    public Matrix mCurrentImageMatrix = new Matrix();
    public float[] mMatrixValues = new float[9];
    public TransformImageListener mTransformImageListener;

    public interface TransformImageListener {
    }

    public TransformImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    // Angle of the image matrix in degrees, clockwise positive.
    public float getCurrentAngle() {
        float[] values = new float[9];
        mCurrentImageMatrix.getValues(values);
        return (float) -Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]));
    }
}

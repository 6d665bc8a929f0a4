// Stand-in for uCrop AspectRatioTextView: a tab label holding a ratio mAspectRatio = mAspectRatioX / mAspectRatioY.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.widget.TextView;

import java.util.Locale;

public class AspectRatioTextView extends TextView {
    public float mAspectRatio;
    public float mAspectRatioX;
    public float mAspectRatioY;

    public AspectRatioTextView(Context context) {
        super(context);
    }

    // Refreshes the label from the ratio parts, for example "16:9".
    public void setTitle() {
        setText(String.format(Locale.US, "%d:%d", (int) mAspectRatioX, (int) mAspectRatioY));
    }
}

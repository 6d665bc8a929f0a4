// Stand-in for uCrop AspectRatioTextView: a tab label holding a ratio i = k / l.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.widget.TextView;

import java.util.Locale;

public class AspectRatioTextView extends TextView {
    public float i;
    public float k;
    public float l;

    public AspectRatioTextView(Context context) {
        super(context);
    }

    // Refreshes the label from k and l, for example "16:9".
    public void setTitle() {
        setText(String.format(Locale.US, "%d:%d", (int) k, (int) l));
    }
}

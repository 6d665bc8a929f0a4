// Stand-in for uCrop GestureCropImageView: the crop image view the crop screen shows.
package com.yalantis.ucrop.view;

import android.content.Context;

public class GestureCropImageView extends CropImageView {
    public GestureCropImageView(Context context) {
        super(context);
    }
}

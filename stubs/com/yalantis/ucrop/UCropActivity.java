// Stand-in for uCrop UCropActivity: the crop screen's image view, aspect-ratio tabs, labels and tab switch.
package com.yalantis.ucrop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yalantis.ucrop.view.GestureCropImageView;

import java.util.ArrayList;
import java.util.List;

public class UCropActivity extends Activity {
    public GestureCropImageView mGestureCropImageView;
    public List<ViewGroup> mCropAspectRatioViews = new ArrayList<>();
    public TextView mTextViewRotateAngle;
    public TextView mTextViewScalePercent;
    public int shownTab;

    // Shows the tab with the given view id: it becomes the selected one among its siblings.
    public void setWidgetState(int id) {
        shownTab = id;
        View tab = findViewById(id);
        if (tab != null && tab.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) tab.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                parent.getChildAt(i).setSelected(parent.getChildAt(i) == tab);
            }
        }
    }
}

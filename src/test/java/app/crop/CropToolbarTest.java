/*
 * Drives CropToolbarClickListener against a real UCropActivity, building a fresh listener for each
 * tap, and checks what each mode does to the tabs, the GestureCropImageView and the text views.
 * The image, the text views and the aspect tabs are wired into the activity by hand before the
 * first tap, because the listener and CropProgressListener write into those fields.
 */
package app.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropToolbarTest {
    /**
     * mAspectRatio is set to x / y, so 16:9 gives about 1.778. The FrameLayout goes into
     * mCropAspectRatioViews, the list whose other tabs a tap leaves unselected.
     */
    FrameLayout tab(UCropActivity activity, float x, float y) {
        AspectRatioTextView label = new AspectRatioTextView(activity);
        label.mAspectRatioX = x;
        label.mAspectRatioY = y;
        label.mAspectRatio = x / y;
        FrameLayout tab = new FrameLayout(activity);
        tab.addView(label);
        activity.mCropAspectRatioViews.add(tab);
        return tab;
    }

    static void click(UCropActivity activity, int mode, View v) {
        new CropToolbarClickListener(activity, mode).onClick(v);
    }

    @Test
    public void toolbarModes() {
        UCropActivity activity = Robolectric.buildActivity(UCropActivity.class).setup().get();
        GestureCropImageView image = new GestureCropImageView(activity);
        activity.mGestureCropImageView = image;
        activity.mTextViewRotateAngle = new TextView(activity);
        activity.mTextViewScalePercent = new TextView(activity);
        image.mTransformImageListener = new CropProgressListener(activity, 0);
        image.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        image.layout(0, 0, 200, 100);
        FrameLayout wide = tab(activity, 16, 9);
        FrameLayout square = tab(activity, 1, 1);

        click(activity, 0, square);
        assertTrue(square.isSelected());
        assertFalse(wide.isSelected());
        // A 1:1 crop in the 200x100 view is bounded by the height, so it is 100 wide and centred
        // with (200 - 100) / 2 = 50 on each side.
        assertEquals(new RectF(50, 0, 150, 100), image.mCropRect);
        click(activity, 0, wide);
        assertTrue(wide.isSelected());
        click(activity, 0, wide); // second tap flips 16:9
        assertEquals("9:16", ((TextView) wide.getChildAt(0)).getText().toString());
        assertEquals(9 / 16f, image.targetAspectRatio, 1e-6f);

        // Modes 1 and 2 get a null view, so they must not read it.
        click(activity, 2, null);
        assertEquals("90.0°", activity.mTextViewRotateAngle.getText().toString());
        assertEquals(90, image.getCurrentAngle(), 1e-3f);
        // The drawable bounds mapped through the current matrix give the image's on-screen
        // rectangle.
        RectF bounds = new RectF(image.getDrawable().getBounds());
        image.mCurrentImageMatrix.mapRect(bounds);
        assertTrue(bounds.contains(image.mCropRect)); // refitted over the crop rectangle
        click(activity, 1, null);
        assertEquals(0, image.getCurrentAngle(), 1e-3f);

        TextView other = new TextView(activity);
        other.setId(7);
        // Mode 3 shows the tab named by the tapped view's id, here 7.
        click(activity, 3, other);
        assertEquals(7, activity.shownTab);

        new CropProgressListener(activity, 0).showProgressPercent(0.5f);
        assertEquals("50%", activity.mTextViewScalePercent.getText().toString());
    }
}

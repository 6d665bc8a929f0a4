// Stand-in for the AndroidX DrawerArrowDrawable: the drawer toggle indicator, drawn as three bars.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    // 0 when the drawer is closed, 1 when it is open.
    public float progress;

    public DrawerArrowDrawable(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    /**
     * Progress is ignored: three bars are always drawn, unlike AndroidX, which turns them toward
     * an arrow as progress rises to 1; the colour is fixed white, not from the theme.
     */
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float bar = bounds.height() / 12f;
        float left = bounds.left + bounds.width() / 6f;
        float right = bounds.right - bounds.width() / 6f;
        for (int i = -1; i <= 1; i++) {
            float centerY = bounds.exactCenterY() + i * bar * 3;
            canvas.drawRect(left, centerY - bar / 2, right, centerY + bar / 2, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

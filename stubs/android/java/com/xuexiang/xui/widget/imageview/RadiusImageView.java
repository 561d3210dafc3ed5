/*
 * Stand-in for XUI's RadiusImageView (com.xuexiang.xui.widget.imageview): only the members this project calls.
 */
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that can be drawn as a circle (clipped in software too, so screenshots are round).
 */
public class RadiusImageView extends AppCompatImageView {

    private boolean mIsCircle;
    private final Path mClipPath = new Path();

    /**
     * Reads no layout attributes, so circle, corner and border settings in XML are ignored, unlike
     * XUI's.
     */
    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircle(boolean isCircle) {
        if (mIsCircle != isCircle) {
            mIsCircle = isCircle;
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!mIsCircle || getWidth() == 0 || getHeight() == 0) {
            super.draw(canvas);
            return;
        }
        mClipPath.reset();
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}

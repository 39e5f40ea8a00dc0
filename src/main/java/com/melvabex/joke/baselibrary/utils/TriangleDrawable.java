/*
 * Draws a filled, downward-pointing triangle: the top edge spans the full width at y=0 and the
 * apex sits at the bottom centre. A 20x10 drawable has corners (0,0), (20,0) and (10,10). The
 * intrinsic size is the given width and height truncated to int.
 */
package com.melvabex.joke.baselibrary.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

class TriangleDrawable extends Drawable {
    final CopyReportPopup popup;
    private final int mColor;
    private final float mWidth;
    private final float mHeight;

    TriangleDrawable(CopyReportPopup popup, int color, float width, float height) {
        this.popup = popup;
        this.mColor = color;
        this.mWidth = width;
        this.mHeight = height;
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) mHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) mWidth;
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because pixels outside the triangle are left untouched.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void draw(Canvas canvas) {
        // Coordinates start at the canvas origin and getBounds() is not consulted, so placement
        // depends on the canvas translation the caller sets.
        Path path = new Path();
        Paint paint = new Paint();
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);
        path.moveTo(0, 0);
        path.lineTo(mWidth, 0);
        path.lineTo(mWidth / 2, mHeight);
        path.close();
        canvas.drawPath(path, paint);
    }
}

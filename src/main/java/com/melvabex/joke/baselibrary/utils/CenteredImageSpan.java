/*
 * An ImageSpan that centers its drawable vertically in the text line instead of resting it on the
 * baseline. getSize reports the drawable's width and rewrites the line's font metrics around the
 * drawable's height, and draw then places the drawable in the resulting line box.
 */
package com.melvabex.joke.baselibrary.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {


    public CenteredImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // Centers the drawable's bounds height in the line box and shifts it 4 px down; e.g. top
        // 0, bottom 60, bounds bottom 40 gives (60 - 0 - 40) / 2 + 0 + 4 = 14.
        int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top + 4;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // With drawable height 40 and font height 32, top is 20 - 8 = 12 and bottom is 20 + 8
            // = 28, so ascent becomes -28 and descent 12, a 40 px span.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        return rect.right;
    }
}

// Stand-in for blankj AndroidUtilCode's SpanUtils (served only for AndroidX): builds styled text for a
// TextView: with(textView), then append, and setTypeface, setClickSpan, setForegroundColor and
// setBackgroundColor (each styles the last appended piece), appendSpace(px), create (sets the text on the
// view and returns it).
package com.blankj.utilcode.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;
import android.text.TextPaint;
import android.widget.TextView;

public final class SpanUtils {
    private final TextView view;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private int start;
    private boolean clickable;

    private SpanUtils(TextView view) {
        this.view = view;
    }

    public static SpanUtils with(TextView view) {
        return new SpanUtils(view);
    }

    public SpanUtils append(CharSequence text) {
        start = builder.length();
        builder.append(text);
        return this;
    }

    private SpanUtils span(Object span) {
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanUtils setTypeface(final Typeface typeface) {
        return span(new MetricAffectingSpan() {
            public void updateMeasureState(TextPaint p) { p.setTypeface(typeface); }

            public void updateDrawState(TextPaint p) { p.setTypeface(typeface); }
        });
    }

    public SpanUtils setClickSpan(ClickableSpan clickSpan) {
        clickable = true;
        return span(clickSpan);
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanUtils setBackgroundColor(int color) {
        return span(new BackgroundColorSpan(color));
    }

    public SpanUtils appendSpace(final int px) {
        append(" ");
        return span(new ReplacementSpan() {
            public int getSize(Paint paint, CharSequence text, int s, int e, Paint.FontMetricsInt fm) { return px; }

            public void draw(Canvas c, CharSequence text, int s, int e, float x, int top, int y, int bottom, Paint paint) { }
        });
    }

    public SpannableStringBuilder create() {
        if (view != null) {
            if (clickable) view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setText(builder);
        }
        return builder;
    }
}

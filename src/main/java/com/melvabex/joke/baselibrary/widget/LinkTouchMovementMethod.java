/*
 * Routes touches on a TextView's text to a ClickableSpan only when one lies under the finger.
 * spanAt maps the touch point to a character offset and looks for a span there. onTouchEvent uses
 * that lookup to decide whether LinkMovementMethod sees the event at all, and SpanTextView calls
 * spanAt itself to make the same choice.
 */
package com.melvabex.joke.baselibrary.widget;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Sends taps on clickable spans to the spans; touches elsewhere are left to the view, so its own
 * click listener still works.
 */
public class LinkTouchMovementMethod extends LinkMovementMethod {

    private static LinkTouchMovementMethod instance;

    /**
     * One instance is created on the first call and handed to every caller after that.
     */
    public static LinkTouchMovementMethod getInstance() {
        if (instance == null) {
            instance = new LinkTouchMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // With no span under the touch this returns false, and the superclass never sees the
        // event.
        return spanAt(widget, buffer, event) != null && super.onTouchEvent(widget, buffer, event);
    }

    static ClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        // Touch coordinates are relative to the view, so padding is removed and scroll is added to
        // get layout coordinates. For example, x 120 with left padding 20 and no scroll gives 100.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        int line = layout.getLineForVertical(y);
        int offset = layout.getOffsetForHorizontal(line, x);
        // A zero-length range returns the spans that cover this one offset; the first of them is
        // used.
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}

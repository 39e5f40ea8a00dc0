/*
 * Shows text and, once laid out, replaces it with a shortened copy when it runs past MAX_LINES
 * lines. The copy keeps the text up to the end of line MAX_LINES, less room for EXPAND_TEXT, and
 * ends with that marker as a coloured, non-underlined clickable span. setText stores the full text
 * and posts the cut, so a layout exists when it runs. Clicks reach OnExpandableClickListener
 * through onTextClick and onSpanClick.
 */
package com.melvabex.joke.baselibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

/**
 * Text cut to MAX_LINES lines with a clickable "全文" at the end when it is longer. A tap on that
 * span goes to onSpanClick, a tap elsewhere on the text to onClick.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int MAX_LINES = 6;
    private static final String EXPAND_TEXT = "…全文";

    public interface OnExpandableClickListener {
        void onClick(View v);

        void onSpanClick();
    }

    private OnExpandableClickListener listener;
    private CharSequence fullText;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnExpandableClickListener(OnExpandableClickListener listener) {
        this.listener = listener;
        // The click handler is only installed together with the listener.
        setOnClickListener(new TextClick(this));
    }

    /**
     * Only this String overload stores fullText and schedules the cut.
     */
    public void setText(String text) {
        fullText = text;
        super.setText(text);
        // getLayout is null until layout, so the cut is posted rather than run now.
        post(new CollapseRunnable(this));
    }

    void collapse() {
        Layout layout = getLayout();
        // No stored text, no layout yet, or text within MAX_LINES: left as it is.
        if (fullText == null || layout == null || getLineCount() <= MAX_LINES) {
            return;
        }
        int end = Math.max(0, layout.getLineEnd(MAX_LINES - 1) - EXPAND_TEXT.length());
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText.subSequence(0, end));
        int start = builder.length();
        builder.append(EXPAND_TEXT);
        builder.setSpan(new ExpandSpan(this), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the span to receive taps. The transparent highlight
        // hides the tap flash.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        // super.setText shows the cut text and leaves fullText holding the whole text.
        super.setText(builder);
    }

    void onTextClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    void onSpanClick() {
        if (listener != null) {
            listener.onSpanClick();
        }
    }

    static class CollapseRunnable implements Runnable {
        final ExpandableTextView view;

        CollapseRunnable(ExpandableTextView view) {
            this.view = view;
        }

        @Override
        public void run() {
            view.collapse();
        }
    }

    static class TextClick implements View.OnClickListener {
        final ExpandableTextView view;

        TextClick(ExpandableTextView view) {
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            view.onTextClick(v);
        }
    }

    static class ExpandSpan extends ClickableSpan {
        final ExpandableTextView view;

        ExpandSpan(ExpandableTextView view) {
            this.view = view;
        }

        @Override
        public void onClick(View widget) {
            view.onSpanClick();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Fixed opaque colour and no underline, whatever the text's own colour.
            ds.setColor(0xFF1E6FD9);
            ds.setUnderlineText(false);
        }
    }
}

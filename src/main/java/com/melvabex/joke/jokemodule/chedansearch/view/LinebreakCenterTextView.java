/*
 * A text view that draws its own text through a StaticLayout, with every line centered across the
 * view's width. The layout is rebuilt whenever the text or the size changes. onDraw only updates
 * the paint color and draws, so a color change takes effect without a rebuild.
 */
package com.melvabex.joke.jokemodule.chedansearch.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.widget.NormalTextView;

public class LinebreakCenterTextView extends NormalTextView {
    private String text;
    private StaticLayout layout;
    private TextPaint textPaint;

    public LinebreakCenterTextView(Context context) {
        super(context);
    }

    public LinebreakCenterTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LinebreakCenterTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The paint is copied from the view's own paint so the typeface and size match. The wrap width
     * is the view's current width, which is zero until the view has been laid out.
     */
    private void buildLayout() {
        textPaint = new TextPaint(getPaint());
        textPaint.setTextSize(getTextSize());
        layout = new StaticLayout(text, textPaint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The color is read on every draw, so the state colors of the text apply even though the
        // layout was built earlier with this same paint object.
        textPaint.setColor(getCurrentTextColor());
        layout.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildLayout();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        this.text = text == null ? "" : text.toString();
        buildLayout();
    }
}

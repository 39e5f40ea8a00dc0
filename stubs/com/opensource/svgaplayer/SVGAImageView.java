/*
 * Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android, not served on Maven Central): an ImageView that
 * would play the SVGADrawable set on it. Playing is the renderer's part and the stand-in parser yields no
 * animation, so startAnimation has nothing to play and stopAnimation nothing to stop; the loop count and fill settings are kept.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public enum FillMode { Backward, Forward }

    private int mLoops;
    private boolean mClearsAfterStop = true;
    private FillMode mFillMode = FillMode.Forward;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLoops(int loops) {
        mLoops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        mClearsAfterStop = clearsAfterStop;
    }

    public void setFillMode(FillMode fillMode) {
        mFillMode = fillMode;
    }

    public void startAnimation() {
    }

    public void stopAnimation() {
    }
}

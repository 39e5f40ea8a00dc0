// Stand-in for GSYVideoPlayer's MeasureHelper: the library is not on Maven Central. Fits a render
// view to the video's aspect ratio inside the space offered.
package com.shuyu.gsyvideoplayer.utils;

import android.view.View;

public class MeasureHelper {
    private final MeasureFormVideoParamsListener params;
    private int measuredWidth;
    private int measuredHeight;

    public MeasureHelper(View view, MeasureFormVideoParamsListener params) {
        this.params = params;
    }

    /**
     * This stub only fits the video's width-to-height ratio; the library also applies the sample
     * aspect ratio and the global show type.
     */
    public void prepareMeasure(int widthMeasureSpec, int heightMeasureSpec, int rotate) {
        int videoWidth = params == null ? 0 : params.getCurrentVideoWidth();
        int videoHeight = params == null ? 0 : params.getCurrentVideoHeight();
        if (rotate == 90 || rotate == 270) {
            int t = videoWidth;
            videoWidth = videoHeight;
            videoHeight = t;
        }
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            if ((long) videoWidth * height > (long) width * videoHeight) {
                height = (int) ((long) width * videoHeight / videoWidth);
            } else {
                width = (int) ((long) height * videoWidth / videoHeight);
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();

        int getCurrentVideoHeight();

        int getVideoSarNum();

        int getVideoSarDen();
    }
}

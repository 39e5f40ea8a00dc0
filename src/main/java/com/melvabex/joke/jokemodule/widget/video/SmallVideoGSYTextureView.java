/*
 * Texture view for small-video playback. It measures itself from the video dimensions and a height
 * chosen by VideoSizeCalculator, swapping sides at 90 and 270 degree rotation. createAndAttach
 * replaces the container's children with one instance, wiring the surface and size listeners and
 * the rotation before attaching.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;
import com.melvabex.joke.jokemodule.widget.video.resize.VideoSizeCalculator;

public class SmallVideoGSYTextureView extends GSYTextureView {
    private MeasureHelper.MeasureFormVideoParamsListener measureListener;

    public SmallVideoGSYTextureView(Context context) {
        super(context);
    }

    public SmallVideoGSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static SmallVideoGSYTextureView createAndAttach(Context context, ViewGroup parent, int rotate,
                                           IGSYSurfaceListener surfaceListener,
                                           MeasureHelper.MeasureFormVideoParamsListener videoParamsListener) {
        if (parent.getChildCount() > 0) {
            parent.removeAllViews();
        }
        SmallVideoGSYTextureView textureView = new SmallVideoGSYTextureView(context);
        textureView.setIGSYSurfaceListener(surfaceListener);
        textureView.setVideoParamsListener(videoParamsListener);
        textureView.setRotation(rotate);

        GSYRenderView.addToParent(parent, textureView);
        return textureView;
    }

    @Override
    public void setRotation(float rotation) {
        super.setRotation(rotation);
        LogUtils.d("rotation::" + rotation);
    }

    @Override
    public void setVideoParamsListener(MeasureHelper.MeasureFormVideoParamsListener videoParamsListener) {
        super.setVideoParamsListener(videoParamsListener);
        // Kept for onMeasure, which reads it unguarded, so it must be set before the first
        // measure.
        this.measureListener = videoParamsListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int srcWidth = measureListener.getCurrentVideoWidth();
        int srcHeight = measureListener.getCurrentVideoHeight();
        // 视频旋转了90度或270度，交换width和height
        if (((int)getRotation()) == 90 || ((int)getRotation()) == 270) {
            int temp = srcWidth;
            srcWidth = srcHeight;
            srcHeight = temp;
        }
        // The width spec is ignored; both sides come from the video size and the calculated
        // height. The context is cast to Activity for VideoSizeCalculator, so this view needs an
        // Activity context.
        MeasureSpec.getSize(widthMeasureSpec);

        // 根据视频的比例计算显示的宽高
        int height = VideoSizeCalculator.calcVideoHeight((Activity)getContext(), srcWidth, srcHeight);

        // The height is computed even for a 0x0 video but used only when both sides are positive;
        // otherwise the default measurement applies.
        if (srcWidth > 0 && srcHeight > 0) {

            // 计算宽度
            int width = (int) (1.0f * height / srcHeight * srcWidth);

            // Example: a calculated height of 400 for a 720x1280 source gives 400/1280*720 = 225,
            // measured as 225x400, or 400x225 when rotated.
            if (((int)getRotation()) == 90 || ((int)getRotation()) == 270) {
                setMeasuredDimension(height, width);
            } else {
                setMeasuredDimension(width, height);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

/*
 * GSYTextureView subclass that draws video on a plain TextureView and sizes itself to the video's
 * aspect ratio, keeping its SurfaceTexture when the view is reattached. createAndAttach builds
 * one, wires the surface and video-size listeners, applies rotation and makes it the container's
 * only child. TextureView callbacks go to the IGSYSurfaceListener with one Surface created on
 * first availability. Size queries go to the video params listener, frame capture copies the
 * current frame into a new Bitmap, and the GL-related setters only log.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

public class MyGSYTextureView extends GSYTextureView {

    /**
     * Set on the first onSurfaceTextureAvailable and not cleared here; once set, later
     * availability reattaches it instead of creating a new Surface.
     */
    private SurfaceTexture surfaceTexture;
    private Surface surface;

    private IGSYSurfaceListener surfaceListener;
    private MeasureHelper.MeasureFormVideoParamsListener videoParams;
    private MeasureHelper.MeasureFormVideoParamsListener measureListener;
    private MeasureHelper measureHelper;

    /**
     * Width that keeps the source ratio at height scaledSize. E.g. 1920x1080 at 600 gives
     * 1920*600/1080 = 1066 after integer division; returns 0 if either source side is not
     * positive.
     */
    public static int scaleByRatio(int scaledSize, int srcWidth, int srcHeight) {
        if (srcWidth > 0 && srcHeight > 0) {
            int widthSize = srcWidth * scaledSize / srcHeight;
            return widthSize;
        } else {
            return 0;
        }
    }

    public MyGSYTextureView(Context context) {
        super(context);
    }

    public MyGSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static MyGSYTextureView createAndAttach(Context context, ViewGroup parent, int rotate,
                                                   IGSYSurfaceListener surfaceListener,
                                                   MeasureHelper.MeasureFormVideoParamsListener videoParamsListener) {
        // Clearing the container first leaves this view as its only child.
        if (parent.getChildCount() > 0) {
            parent.removeAllViews();
        }
        MyGSYTextureView textureView = new MyGSYTextureView(context);
        textureView.setIGSYSurfaceListener(surfaceListener);
        textureView.setVideoParamsListener(videoParamsListener);
        // Rotation is set before attaching, so the first onMeasure already sees it and swaps
        // sides.
        textureView.setRotation(rotate);

        GSYRenderView.addToParent(parent, textureView);
        return textureView;
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public void setRenderTransform(Matrix transform) {
        this.setTransform(transform);
    }

    @Override
    public void setGLRenderer(GSYVideoGLViewBaseRender renderer) {
        // A TextureView render has no GL pipeline: this and the following render setters and
        // lifecycle calls only log a debug line.
        Debuger.printfLog(MyGSYTextureView.class.getSimpleName() + " not support setGLRenderer now");
    }

    @Override
    public void setGLMVPMatrix(float[] MVPMatrix) {
        Debuger.printfLog(MyGSYTextureView.class.getSimpleName() + " not support setGLMVPMatrix now");
    }

    @Override
    public void setGLEffectFilter(GSYVideoGLView.ShaderInterface effect) {
        Debuger.printfLog(MyGSYTextureView.class.getSimpleName() + " not support setGLEffectFilter now");
    }

    @Override
    public void setRenderMode(int mode) {
        Debuger.printfLog(MyGSYTextureView.class.getSimpleName() + " not support setRenderMode now");
    }

    @Override
    public void onRenderResume() {
        Debuger.printfLog(MyGSYTextureView.class.getSimpleName() + " not support onRenderResume now");
    }

    @Override
    public void onRenderPause() {
        Debuger.printfLog(MyGSYTextureView.class.getSimpleName() + " not support onRenderPause now");
    }

    @Override
    public void releaseRenderAll() {
        Debuger.printfLog(MyGSYTextureView.class.getSimpleName() + " not support releaseRenderAll now");
    }

    @Override
    public void setIGSYSurfaceListener(IGSYSurfaceListener iGSYSurfaceListener) {
        // Registers this view as its own SurfaceTextureListener, so the four callbacks below reach
        // the given listener.
        setSurfaceTextureListener(this);
        this.surfaceListener = iGSYSurfaceListener;
    }

    @Override
    public IGSYSurfaceListener getIGSYSurfaceListener() {
        return surfaceListener;
    }

    @Override
    public void setVideoParamsListener(MeasureHelper.MeasureFormVideoParamsListener videoParamsListener) {
        // The same listener is kept twice: onMeasure reads measureListener, the size getters read
        // videoParams.
        super.setVideoParamsListener(videoParamsListener);
        this.measureListener = videoParamsListener;
        this.videoParams = videoParamsListener;
    }

    @Override
    public void setRotation(float rotation) {
        super.setRotation(rotation);
    }

    @Override
    public int getCurrentVideoWidth() {
        // Without a params listener these getters report 0 for the video size and sample aspect
        // ratio parts.
        if (null != this.videoParams) {
            return this.videoParams.getCurrentVideoWidth();
        }
        return 0;
    }

    @Override
    public int getCurrentVideoHeight() {
        if (null != this.videoParams) {
            return this.videoParams.getCurrentVideoHeight();
        }
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        if (null != this.videoParams) {
            return this.videoParams.getVideoSarNum();
        }
        return 0;
    }

    @Override
    public int getVideoSarDen() {
        if (null != this.videoParams) {
            return this.videoParams.getVideoSarDen();
        }
        return 0;
    }

    @Override
    public int getSizeH() {
        return getHeight();
    }

    @Override
    public int getSizeW() {
        return getWidth();
    }

    /**
     * TextureView.getBitmap fills a bitmap of the view's current size: RGB_565 here at 2 bytes per
     * pixel, ARGB_8888 in initCoverHigh at 4. createBitmap rejects a zero size, so capture needs a
     * laid-out view.
     */
    @Override
    public Bitmap initCover() {
        Bitmap bitmap = Bitmap.createBitmap(getSizeW(), getSizeH(), Bitmap.Config.RGB_565);
        return this.getBitmap(bitmap);
    }

    @Override
    public Bitmap initCoverHigh() {
        Bitmap bitmap = Bitmap.createBitmap(getSizeW(), getSizeH(), Bitmap.Config.ARGB_8888);
        return this.getBitmap(bitmap);
    }

    @Override
    public void saveFrame(final File file, final boolean high, final GSYVideoShotSaveListener gsyVideoShotSaveListener) {
        // BitmapSaveCallback is built from this view, the save listener and the target file, and
        // receives the frame at once on the calling thread.
        GSYVideoShotListener gsyVideoShotListener = new BitmapSaveCallback(this, gsyVideoShotSaveListener, file);
        if (high) {
            gsyVideoShotListener.getBitmap(initCoverHigh());
        } else {
            gsyVideoShotListener.getBitmap(initCover());
        }
    }

    @Override
    public void taskShotPic(final GSYVideoShotListener gsyVideoShotListener, boolean high) {
        if (high) {
            gsyVideoShotListener.getBitmap(initCoverHigh());
        } else {
            gsyVideoShotListener.getBitmap(initCover());
        }
    }

    private void initMeasureHelper() {
        this.measureHelper = new MeasureHelper(this, this);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // First time, the texture is wrapped in a Surface, announced and kept. Later, e.g. after
        // reattachment, the kept texture is swapped back in with setSurfaceTexture, so the
        // listener keeps the same Surface.
        if (this.surfaceTexture == null) {
            this.surface = new Surface(surface);
            if (this.surfaceListener != null) {
                this.surfaceListener.onSurfaceAvailable(this.surface);
            }
            this.surfaceTexture = surface;
        } else {
            this.setSurfaceTexture(this.surfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (this.surfaceListener != null) {
            this.surfaceListener.onSurfaceSizeChanged(this.surface, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (this.surfaceListener != null) {
            this.surfaceListener.onSurfaceDestroyed(this.surface);
        }
        // Returning false once a texture is kept tells TextureView not to release it, which the
        // reattach path above relies on.
        return surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        if (this.surfaceListener != null) {
            this.surfaceListener.onSurfaceUpdated(this.surface);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // measureListener is read unguarded, so setVideoParamsListener must run before the first
        // measure, as createAndAttach does.
        int srcWidth = measureListener.getCurrentVideoWidth();
        int srcHeight = measureListener.getCurrentVideoHeight();
        // 视频旋转了90度或270度，交换width和height
        if (getRotation() == 90 || getRotation() == 270) {
            int temp = srcWidth;
            srcWidth = srcHeight;
            srcHeight = temp;
        }
        MeasureSpec.getSize(widthMeasureSpec);
        // Only the height spec is used; the width spec's size is read and discarded, so width
        // follows the video ratio.
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Example: a 1920x1080 video at rotation 90 is treated as 1080x1920; with heightSize 600,
        // width = 1080*600/1920 = 337.
        int width = scaleByRatio(heightSize, srcWidth, srcHeight);
        int height = heightSize;


        LogUtils.d("testRotate  onMeasure rotate : " + getRotation() + " -- srcWidth : " + srcWidth + "-- srcHeight :" + srcHeight + " ----!!! widthSize:" + width + " --  heightSize : " + heightSize);
        if (srcWidth > 0 && srcHeight > 0) {
            // For 90 or 270 the sides are set as (height, width), here 600x337, which the rotation
            // displays as 337 wide and 600 tall.
            if (getRotation() == 90 || getRotation() == 270) {
                setMeasuredDimension(height, width);
            } else {
                setMeasuredDimension(width, height);
            }
        } else {
            // An unknown video size, e.g. 0x0, falls back to the default measurement.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

// Stand-in for GSYVideoPlayer's GSYTextureView: the library is not on Maven Central. A real
// TextureView that hands its Surface to the player and keeps the video's aspect ratio; what is
// drawn on it is the player's business.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.FileUtils;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

/**
 * A TextureView that renders video: it wraps the SurfaceTexture in one Surface when the texture is
 * available and passes that Surface to the listener on size change, update and destroy. Returning
 * true on destroy lets the TextureView release the texture. setVideoParamsListener builds a
 * MeasureHelper that reads video sizes back through this view, and these read 0 with no listener.
 * Shots copy the current frame into an RGB_565 or ARGB_8888 bitmap, or give null while the view
 * has no size.
 */
public class GSYTextureView extends TextureView implements TextureView.SurfaceTextureListener, IGSYRenderView,
        MeasureHelper.MeasureFormVideoParamsListener {
    private IGSYSurfaceListener surfaceListener;
    private MeasureHelper.MeasureFormVideoParamsListener videoParamsListener;
    private MeasureHelper measureHelper;
    private Surface surface;

    public GSYTextureView(Context context) {
        super(context);
    }

    public GSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (measureHelper == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        measureHelper.prepareMeasure(widthMeasureSpec, heightMeasureSpec, (int) getRotation());
        setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
    }

    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (surfaceListener != null) surfaceListener.onSurfaceAvailable(surface);
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        if (surfaceListener != null) surfaceListener.onSurfaceSizeChanged(surface, width, height);
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (surfaceListener != null) surfaceListener.onSurfaceDestroyed(surface);
        return true;
    }

    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
        if (surfaceListener != null) surfaceListener.onSurfaceUpdated(surface);
    }

    public IGSYSurfaceListener getIGSYSurfaceListener() {
        return surfaceListener;
    }

    public void setIGSYSurfaceListener(IGSYSurfaceListener listener) {
        setSurfaceTextureListener(this);
        surfaceListener = listener;
    }

    public int getSizeH() {
        return getHeight();
    }

    public int getSizeW() {
        return getWidth();
    }

    public void taskShotPic(GSYVideoShotListener listener, boolean high) {
        listener.getBitmap(high ? initCoverHigh() : initCover());
    }

    public void saveFrame(File file, boolean high, GSYVideoShotSaveListener listener) {
        Bitmap bitmap = high ? initCoverHigh() : initCover();
        if (bitmap != null) FileUtils.saveBitmap(bitmap, file);
        listener.result(bitmap != null, file);
    }

    /** The current frame, or null before the view has a size. */
    public Bitmap initCover() {
        return getSizeW() > 0 && getSizeH() > 0 ? getBitmap(Bitmap.createBitmap(getSizeW(), getSizeH(), Bitmap.Config.RGB_565)) : null;
    }

    public Bitmap initCoverHigh() {
        return getSizeW() > 0 && getSizeH() > 0 ? getBitmap(Bitmap.createBitmap(getSizeW(), getSizeH(), Bitmap.Config.ARGB_8888)) : null;
    }

    public View getRenderView() {
        return this;
    }

    public void onRenderResume() {
    }

    public void onRenderPause() {
    }

    public void releaseRenderAll() {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderTransform(Matrix transform) {
        setTransform(transform);
    }

    public void setGLRenderer(GSYVideoGLViewBaseRender renderer) {
    }

    public void setGLMVPMatrix(float[] matrix) {
    }

    public void setGLEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
    }

    public void setVideoParamsListener(MeasureHelper.MeasureFormVideoParamsListener listener) {
        videoParamsListener = listener;
        measureHelper = new MeasureHelper(this, this);
    }

    public int getCurrentVideoWidth() {
        return videoParamsListener != null ? videoParamsListener.getCurrentVideoWidth() : 0;
    }

    public int getCurrentVideoHeight() {
        return videoParamsListener != null ? videoParamsListener.getCurrentVideoHeight() : 0;
    }

    public int getVideoSarNum() {
        return videoParamsListener != null ? videoParamsListener.getVideoSarNum() : 0;
    }

    public int getVideoSarDen() {
        return videoParamsListener != null ? videoParamsListener.getVideoSarDen() : 0;
    }
}

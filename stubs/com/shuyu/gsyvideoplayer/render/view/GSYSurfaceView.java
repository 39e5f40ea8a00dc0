// Stand-in for GSYVideoPlayer's GSYSurfaceView: the library is not on Maven Central. A real
// SurfaceView that hands its Surface to the player; what is drawn on it is the player's business.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotSaveListener;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

import java.io.File;

/**
 * A SurfaceView that renders video: attach empties the container, sets the surface listener, the
 * measure helper and the rotation, then adds the view. The holder's create, change and destroy
 * callbacks pass its Surface to the listener. Until setVideoParamsListener builds a MeasureHelper,
 * onMeasure uses the plain SurfaceView size. After that, the helper sizes the view from the video
 * and the rotation. In this stub, taskShotPic always gives null, saveFrame always reports false,
 * and the GL and render-mode setters do nothing.
 */
public class GSYSurfaceView extends SurfaceView implements SurfaceHolder.Callback, IGSYRenderView {
    private IGSYSurfaceListener surfaceListener;
    private MeasureHelper measureHelper;

    public GSYSurfaceView(Context context) {
        super(context);
    }

    /** A new surface view as the only child of the container. */
    public static GSYSurfaceView addSurfaceView(Context context, ViewGroup container, int rotate, IGSYSurfaceListener listener,
                                   MeasureHelper.MeasureFormVideoParamsListener params) {
        return attach(new GSYSurfaceView(context), container, rotate, listener, params);
    }

    static <T extends GSYSurfaceView> T attach(T view, ViewGroup container, int rotate, IGSYSurfaceListener listener,
                                              MeasureHelper.MeasureFormVideoParamsListener params) {
        if (container.getChildCount() > 0) container.removeAllViews();
        view.setIGSYSurfaceListener(listener);
        view.setVideoParamsListener(params);
        view.setRotation(rotate);
        GSYRenderView.addToParent(container, view);
        return view;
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

    public void surfaceCreated(SurfaceHolder holder) {
        if (surfaceListener != null) surfaceListener.onSurfaceAvailable(holder.getSurface());
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (surfaceListener != null) surfaceListener.onSurfaceSizeChanged(holder.getSurface(), width, height);
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        if (surfaceListener != null) surfaceListener.onSurfaceDestroyed(holder.getSurface());
    }

    public IGSYSurfaceListener getIGSYSurfaceListener() {
        return surfaceListener;
    }

    public void setIGSYSurfaceListener(IGSYSurfaceListener listener) {
        getHolder().addCallback(this);
        surfaceListener = listener;
    }

    public int getSizeH() {
        return getHeight();
    }

    public int getSizeW() {
        return getWidth();
    }

    /** A SurfaceView's pixels can't be read back, so shots come back empty. */
    public void taskShotPic(GSYVideoShotListener listener, boolean high) {
        listener.getBitmap(null);
    }

    public void saveFrame(File file, boolean high, GSYVideoShotSaveListener listener) {
        listener.result(false, file);
    }

    public Bitmap initCover() {
        return null;
    }

    public Bitmap initCoverHigh() {
        return null;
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
    }

    public void setGLRenderer(GSYVideoGLViewBaseRender renderer) {
    }

    public void setGLMVPMatrix(float[] matrix) {
    }

    public void setGLEffectFilter(GSYVideoGLView.ShaderInterface effectFilter) {
    }

    public void setVideoParamsListener(MeasureHelper.MeasureFormVideoParamsListener listener) {
        measureHelper = new MeasureHelper(this, listener);
    }
}

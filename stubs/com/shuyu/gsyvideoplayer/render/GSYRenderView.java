// Stand-in for GSYVideoPlayer's render.GSYRenderView: the library is not on Maven Central. Holds the
// player's render view (field a, its ProGuard name; no real name known) and puts it into the container.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYRenderView {
    protected IGSYRenderView a;

    /** Builds the render view for the current render type inside the container. */
    public void addView(Context context, ViewGroup container, int rotate, IGSYSurfaceListener listener,
                  MeasureHelper.MeasureFormVideoParamsListener params, GSYVideoGLView.ShaderInterface effect,
                  float[] matrix, com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender renderer, int mode) {
        if (GSYVideoType.getRenderType() == GSYVideoType.SUFRACE) {
            a = GSYSurfaceView.addSurfaceView(context, container, rotate, listener, params);
        } else if (GSYVideoType.getRenderType() == GSYVideoType.GLSURFACE) {
            // The effect, matrix, renderer and mode reach a plain surface view that draws no
            // effect, unlike the library's GL view, which renders through them.
            a = GSYVideoGLView.addGLView(context, container, rotate, listener, params, effect, matrix, renderer, mode);
        } else {
            if (container.getChildCount() > 0) container.removeAllViews();
            GSYTextureView view = new GSYTextureView(context);
            view.setIGSYSurfaceListener(listener);
            view.setVideoParamsListener(params);
            view.setRotation(rotate);
            addToParent(container, view);
            a = view;
        }
    }

    /** Centred, filling the container. */
    public static void addToParent(ViewGroup container, View render) {
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(match, match);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            container.addView(render, lp);
        } else if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(match, match);
            lp.gravity = Gravity.CENTER;
            container.addView(render, lp);
        } else {
            container.addView(render, new ViewGroup.LayoutParams(match, match));
        }
    }

    /** The render view resumes drawing. */
    public void onResume() {
        if (a != null) a.onRenderResume();
    }

    public View getShowView() {
        return a == null ? null : a.getRenderView();
    }

    public void requestLayout() {
        if (a != null) a.getRenderView().requestLayout();
    }

    public void setRotation(float rotation) {
        if (a != null) a.getRenderView().setRotation(rotation);
    }

    public android.graphics.Bitmap initCover() {
        return a == null ? null : a.initCover();
    }
}

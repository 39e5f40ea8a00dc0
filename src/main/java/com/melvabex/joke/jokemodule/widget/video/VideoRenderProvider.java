/*
 * Creates the video render view inside the given container, choosing the type from
 * GSYVideoType.getRenderType(). Type 1 builds a GSYSurfaceView, type 2 a GSYVideoGLView using the
 * effect filter, matrix, renderer and mode, and any other value a MyGSYTextureView. The created
 * view is assigned to the inherited field a.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class VideoRenderProvider extends GSYRenderView {

    @Override
    public void addView(Context context, ViewGroup textureViewContainer, int rotate, IGSYSurfaceListener surfaceListener, MeasureHelper.MeasureFormVideoParamsListener mMeasureFormVideoParamsListener, GSYVideoGLView.ShaderInterface mEffectFilter, float[] mMatrixGL, GSYVideoGLViewBaseRender mRenderer, int mMode) {
        if(GSYVideoType.getRenderType() == 1) {
            // Only the GL branch uses mEffectFilter, mMatrixGL, mRenderer and mMode; the surface
            // and texture branches ignore them.
            this.a = GSYSurfaceView.addSurfaceView(context, textureViewContainer, rotate, surfaceListener, mMeasureFormVideoParamsListener);
        } else if(GSYVideoType.getRenderType() == 2) {
            this.a = GSYVideoGLView.addGLView(context, textureViewContainer, rotate, surfaceListener, mMeasureFormVideoParamsListener, mEffectFilter, mMatrixGL, mRenderer, mMode);
        } else {
            // Any render type other than 1 or 2, including unexpected values, falls through to the
            // texture view.
            this.a = MyGSYTextureView.createAndAttach(context, textureViewContainer, rotate, surfaceListener, mMeasureFormVideoParamsListener);
        }

    }
}

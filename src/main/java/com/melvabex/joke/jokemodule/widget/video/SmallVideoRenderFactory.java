/*
 * Chooses how the small video player draws frames from GSYVideoType's global render type and
 * assigns the created render view to the inherited field a.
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

public class SmallVideoRenderFactory extends GSYRenderView {

    @Override
    public void addView(Context context, ViewGroup itemView, int playState, IGSYSurfaceListener surfaceListener, MeasureHelper.MeasureFormVideoParamsListener videoParamsListener, GSYVideoGLView.ShaderInterface effectFilter, float[] MVPMatrix, GSYVideoGLViewBaseRender mRendererCallbackPool, int cacheCount) {
        // Render type 1 builds a GSYSurfaceView; type 2 builds a GSYVideoGLView, the only branch
        // that receives the effect filter, MVP matrix, renderer and cache count.
        if (GSYVideoType.getRenderType() == 1) {
            a = GSYSurfaceView.addSurfaceView(context,itemView,playState,surfaceListener,videoParamsListener);
        } else if (GSYVideoType.getRenderType() == 2) {
            a = GSYVideoGLView.addGLView(context, itemView,playState, surfaceListener, videoParamsListener,effectFilter,MVPMatrix,mRendererCallbackPool,cacheCount);
        } else {
            // Any other render type falls back to SmallVideoGSYTextureView.createAndAttach, which
            // is given none of the GL-only arguments.
            a = SmallVideoGSYTextureView.createAndAttach(context, itemView, playState, surfaceListener, videoParamsListener);
        }
    }

}

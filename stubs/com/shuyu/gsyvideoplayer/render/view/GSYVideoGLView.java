// Stand-in for GSYVideoPlayer's GSYVideoGLView: the library is not on Maven Central. GL effects are
// a renderer: this is a plain surface view that takes the GL settings and draws no effect.
package com.shuyu.gsyvideoplayer.render.view;

import android.content.Context;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class GSYVideoGLView extends GSYSurfaceView {

    public GSYVideoGLView(Context context) {
        super(context);
    }

    /** A new GL view as the only child of the container. */
    public static GSYVideoGLView addGLView(Context context, ViewGroup container, int rotate, IGSYSurfaceListener listener,
                                   MeasureHelper.MeasureFormVideoParamsListener params, ShaderInterface effect,
                                   float[] matrix, com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender renderer, int mode) {
        return attach(new GSYVideoGLView(context), container, rotate, listener, params);
    }

    /** A shader effect for the GL view. */
    public interface ShaderInterface {
    }
}

/*
 * Variant of BaseLikeAction for any ILikeAction whose particle burst uses a narrower angle range;
 * subclasses still supply resetAnimation.
 */
package com.melvabex.joke.jokemodule.baselist.like.particle.icon;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.plattysoft.leonids.ParticleSystem;
import com.melvabex.joke.componentservice.module.joke.bean.ILikeAction;
import com.melvabex.joke.jokemodule.baselist.like.LikeIconCache;
import com.melvabex.joke.jokemodule.baselist.like.particle.number.BaseLikeAction;

public abstract class IconLikeAction extends BaseLikeAction {
    public IconLikeAction(ILikeAction likeAction, View view) {
        super(likeAction, view);
    }

    /**
     * Same settings as BaseLikeAction's version except that the angle range is 200 to 300 instead
     * of 240 to 330. The system is parented to the Activity's android.R.id.content view, and null
     * is returned for a context that is not an Activity.
     */
    @Override protected ParticleSystem createParticleSystem(Context context) {
        ParticleSystem particleSystem = null;
        if (context instanceof Activity) {
            particleSystem =
                new ParticleSystem((ViewGroup) ((Activity) context).findViewById(android.R.id.content), 100,
                    LikeIconCache.getInstance().getDrawables(), 500);
            particleSystem.setScaleRange(0.7f, 1.2f);
            particleSystem.setSpeedModuleAndAngleRange(.9f, 1.4f, 200, 300);

            particleSystem.setAcceleration(0.0023f, 90);
            particleSystem.setFadeOut(300, new AccelerateInterpolator());
        }

        return particleSystem;
    }
}

/*
 * Variant of BaseLikeAction tied to a JokeArticle whose particles use a different angle range;
 * everything else is inherited.
 */
package com.melvabex.joke.jokemodule.baselist.like.particle.number;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.plattysoft.leonids.ParticleSystem;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.like.LikeIconCache;

public abstract  class DbLikeAction extends BaseLikeAction{
    public DbLikeAction(JokeArticle likeAction, View view) {
        super(likeAction, view);
    }

    /**
     * Same settings as BaseLikeAction's version except that the angle range is 150 to 270 instead
     * of 240 to 330. A context that is not an Activity gives null, and callers then skip the
     * effect.
     */
    @Override
    protected ParticleSystem createParticleSystem(Context context) {
        ParticleSystem particleSystem = null;
        if (context instanceof Activity) {
            particleSystem =
                    new ParticleSystem((ViewGroup) ((Activity) context).findViewById(android.R.id.content), 100,
                            LikeIconCache.getInstance().getDrawables(), 500);
            particleSystem.setScaleRange(0.7f, 1.2f);
            particleSystem.setSpeedModuleAndAngleRange(.9f, 1.4f, 150, 270);

            particleSystem.setAcceleration(0.0023f, 90);
            particleSystem.setFadeOut(300, new AccelerateInterpolator());
        }
        return particleSystem;
    }
}

/*
 * Variant of BaseLikeAction tied to a JokeArticle: it consumes every touch event, can be pointed
 * at a new article, and draws the count with DbNumberParticle.
 */
package com.melvabex.joke.jokemodule.baselist.like.particle.db;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.plattysoft.leonids.ParticleSystem;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.ILikeAction;
import com.melvabex.joke.jokemodule.baselist.like.LikeIconCache;
import com.melvabex.joke.jokemodule.baselist.like.particle.number.BaseLikeAction;
import com.melvabex.joke.jokemodule.baselist.like.particle.number.NumberParticle;

public abstract class DbLikeTouchAction extends BaseLikeAction {
    public DbLikeTouchAction(JokeArticle likeAction, View view) {
        super(likeAction, view);
    }

    /**
     * Same settings as BaseLikeAction's version except that the angle range starts at 200 instead
     * of 240. Returns null when the context is not an Activity, and callers then skip the effect.
     */
    @Override
    protected ParticleSystem createParticleSystem(Context context) {
        ParticleSystem particleSystem = null;
        if (context instanceof Activity) {
            particleSystem =
                    new ParticleSystem((ViewGroup) ((Activity) context).findViewById(android.R.id.content), 100,
                            LikeIconCache.getInstance().getDrawables(), 500);
            particleSystem.setScaleRange(0.7f, 1.2f);
            particleSystem.setSpeedModuleAndAngleRange(.9f, 1.4f, 200, 330);

            particleSystem.setAcceleration(0.0023f, 90);
            particleSystem.setFadeOut(300, new AccelerateInterpolator());
        }

        return particleSystem;
    }

    /**
     * Returning true consumes the event, so unlike the base listener, the view's own onTouchEvent
     * is not called.
     */
    @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        super.onTouch(view, motionEvent);
        return true;
    }

    /**
     * Later taps and long presses use the new article; a NumberParticle already created keeps the
     * article it was given.
     */
    public void setLikeAction(JokeArticle likeAction) {
        this.likeAction = likeAction;
    }

    @Override
    public NumberParticle createNumberParticle(ILikeAction likeAction) {
        return new DbNumberParticle(likeAction);
    }
}

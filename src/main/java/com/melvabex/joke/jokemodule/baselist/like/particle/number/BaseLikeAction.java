/*
 * Drives the like effect for one view and one like record. A long press starts a particle system
 * that emits icons and carries a NumberParticle, whose count climbs while the finger is held.
 * Release stops the climb and the emission and schedules cleanup one second later, through
 * CleanUpConsumer on the main thread. A tap on an unliked item fires a one-off burst and sets the
 * count to 1. likeParticles, numberParticle and cleanUpTimer are the state shared across these
 * calls.
 */
package com.melvabex.joke.jokemodule.baselist.like.particle.number;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.blankj.utilcode.util.LogUtils;
import com.plattysoft.leonids.Particle;
import com.plattysoft.leonids.ParticleSystem;
import com.melvabex.joke.componentservice.module.joke.bean.ILikeAction;
import com.melvabex.joke.jokemodule.baselist.like.LikeActionTouchListener;
import com.melvabex.joke.jokemodule.baselist.like.LikeIconCache;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public  abstract  class BaseLikeAction extends LikeActionTouchListener{

    public BaseLikeAction(ILikeAction likeAction, View view){
        super(view.getContext());
        this.likeAction = likeAction;
        this.view = view;
    }

    /**
     * Long-press effect and its count particle; both are null when no effect is running.
     */
    private ParticleSystem likeParticles;
    private NumberParticle numberParticle;

    /**
     * Pending one-second cleanup after a release; a new long press disposes it so the new effect
     * is not cleared a second later.
     */
    private Disposable cleanUpTimer;
    private ParticleSystem clickParticles;
    private long  lastClickTime ;

    public ILikeAction likeAction;
    public View view;

    /**
     * Package-private so CleanUpConsumer can call it; numberParticle is cleared only together with
     * a running likeParticles.
     */
    final void cleanUpParticles() {
        LogUtils.d("cleanUpParticleSystem");
        if (likeParticles != null) {
            likeParticles.cancel();
            likeParticles = null;
            numberParticle = null;
        }
    }

    @Override
    public void onSingleTapped() {
        LogUtils.d("onSingleClick");
        long currentTimeMillis = System.currentTimeMillis();

        // Only an unliked item gets the burst; resetAnimation below runs on every tap.
        if (!likeAction.isLiked()){
            clickParticles = createParticleSystem(view.getContext());
            // A null system means the context is not an Activity, and then the count and the
            // long-press effect are left as they are.
            if (clickParticles != null) {
                cleanUpParticles();

                // These two lines together leave a count of 1.
                likeAction.setLikeActionNum(0);
                likeAction.setLikeActionNum(likeAction.getLikeActionNum()+1);
                clickParticles.oneShot(view, 10);
                lastClickTime = currentTimeMillis;
            }
        }

        resetAnimation();
    }

    public abstract  void resetAnimation();

    @Override
    public void onTouchFinished() {
        LogUtils.d("onTouchUp");
        if (likeParticles != null) {
            if (numberParticle != null) {
                // From here on, the displayed count no longer grows.
                numberParticle.setAutoUpdate(false);
                likeParticles.stopEmitting();
            }
            likeParticles.a(false);
            // Clean up the particle system one second after the touch ends
            cleanUpTimer =
                    Observable.timer(1, TimeUnit.SECONDS)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new CleanUpConsumer(this));

        }
    }

    /**
     * Example for an unliked item: the count is set to 0 here, then to 1 when the new effect is
     * created, then raised by NumberParticle.update while the finger is held. A liked item keeps
     * its stored count and adds 1.
     */
    @Override
    public void onLongPressed() {
        LogUtils.d("onLongClick");
        if (!likeAction.isLiked()){
            resetAnimation();
            likeAction.setLikeActionNum(0);
        }
        // A cleanup still pending from the last release is cancelled and its effect cleared now.
        if (cleanUpTimer != null && !cleanUpTimer.isDisposed()) {
            cleanUpTimer.dispose();
            cleanUpParticles();
        }
        // Starts a new effect when none exists, no timer was set, or the timer is disposed, as a
        // pending one now always is here.
        if (likeParticles == null || cleanUpTimer == null || cleanUpTimer.isDisposed()) {
            likeParticles = createParticleSystem(view.getContext());
            if (likeParticles != null) {
                List<Particle> list=new ArrayList<>();
                list.add(numberParticle = createNumberParticle(likeAction));
                likeAction.setLikeActionNum(likeAction.getLikeActionNum()+1);
                likeParticles.a(list);
                likeParticles.emit(view, 50);
            }
        }
    }

    protected ParticleSystem createParticleSystem(Context context) {
        ParticleSystem particleSystem = null;
        if (context instanceof Activity) {
            particleSystem =
                    new ParticleSystem((ViewGroup) ((Activity) context).findViewById(android.R.id.content), 100,
                        LikeIconCache.getInstance().getDrawables(), 500);
            particleSystem.setScaleRange(0.7f, 1.2f);
            particleSystem.setSpeedModuleAndAngleRange(.9f, 1.4f, 240, 330);

            particleSystem.setAcceleration(0.0023f, 90);
            particleSystem.setFadeOut(300, new AccelerateInterpolator());
        }

        return particleSystem;
    }

    public NumberParticle createNumberParticle(ILikeAction likeAction) {
        return new NumberParticle(likeAction);
    }
}

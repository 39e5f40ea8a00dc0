// Stand-in for the Leonids particle library's ParticleSystem (a fork of com.plattysoft.leonids, not on Maven
// Central). Particles made from the given drawables fly out of an emitter view over the parent, drawn in a view
// added to the parent and moved on each frame. Two members of the fork keep their ProGuard names (no real name
// known): a(list) = the fork's custom particles (joining the emitted ones), a(flag) = whether the custom particles
// keep updating.
package com.plattysoft.leonids;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleSystem {
    private static final long FRAME = 16;
    private final ViewGroup parent;
    private final List<Particle> pool = new ArrayList<>();
    private final List<Particle> active = new ArrayList<>();
    private final List<Particle> custom = new ArrayList<>();
    private final long timeToLive;
    private final Random random = new Random();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float minScale = 1f, maxScale = 1f, minSpeed, maxSpeed, accX, accY;
    private int minAngle, maxAngle;
    private long fadeMillis;
    private Interpolator fade;
    private boolean customUpdating = true, emitting;
    private int perSecond, emitted;
    private float emitterX, emitterY;
    private long start;
    private View field;

    public ParticleSystem(ViewGroup parent, int maxParticles, List<BitmapDrawable> drawables, long timeToLive) {
        this.parent = parent;
        this.timeToLive = timeToLive;
        for (int i = 0; i < maxParticles && !drawables.isEmpty(); i++) {
            pool.add(new Particle(drawables.get(i % drawables.size()).getBitmap()));
        }
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        return this;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        // Speeds are used as pixels per millisecond just as given, unlike Leonids, which converts
        // them from dp first; a reversed range such as 270..90 becomes 270..450, so particles fan
        // out through 360 (rightwards).
        this.minSpeed = speedMin;
        this.maxSpeed = speedMax;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle < minAngle ? maxAngle + 360 : maxAngle;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        // The acceleration is also used as given, in pixels per ms², with no dp conversion as in
        // Leonids; an angle of 90 gives accX 0 and accY equal to the acceleration, pulling
        // particles down the screen.
        accX = (float) (acceleration * Math.cos(Math.toRadians(angle)));
        accY = (float) (acceleration * Math.sin(Math.toRadians(angle)));
        return this;
    }

    public ParticleSystem setFadeOut(long millisBeforeEnd, Interpolator interpolator) {
        fadeMillis = millisBeforeEnd;
        fade = interpolator;
        return this;
    }

    public ParticleSystem a(List<Particle> particles) {
        custom.addAll(particles);
        return this;
    }

    public void emit(View emitter, int particlesPerSecond) {
        setEmitter(emitter);
        perSecond = particlesPerSecond;
        emitted = 0;
        emitting = true;
        for (Particle p : custom) {
            p.configure(timeToLive, emitterX, emitterY);
            active.add(p);
        }
        startField();
    }

    public void oneShot(View emitter, int count) {
        setEmitter(emitter);
        startField();
        for (int i = 0; i < count; i++) activate(0);
    }

    public void stopEmitting() {
        emitting = false;
    }

    public void a(boolean updating) {
        customUpdating = updating;
    }

    public void cancel() {
        emitting = false;
        handler.removeCallbacksAndMessages(null);
        active.clear();
        if (field != null) parent.removeView(field);
        field = null;
    }

    private void setEmitter(View emitter) {
        int[] e = new int[2], p = new int[2];
        emitter.getLocationInWindow(e);
        parent.getLocationInWindow(p);
        emitterX = e[0] - p[0] + emitter.getWidth() / 2f;
        emitterY = e[1] - p[1] + emitter.getHeight() / 2f;
    }

    private void activate(long now) {
        if (pool.isEmpty()) return;
        Particle p = pool.remove(0);
        float speed = minSpeed + random.nextFloat() * (maxSpeed - minSpeed);
        double angle = Math.toRadians(minAngle + (maxAngle > minAngle ? random.nextInt(maxAngle - minAngle) : 0));
        p.h = (float) (speed * Math.cos(angle));
        p.i = (float) (speed * Math.sin(angle));
        p.j = accX;
        p.k = accY;
        p.d = minScale + random.nextFloat() * (maxScale - minScale);
        p.fadeMillis = fadeMillis;
        p.fade = fade;
        p.r = now;
        p.configure(timeToLive, emitterX, emitterY);
        active.add(p);
    }

    private void startField() {
        if (field == null) {
            field = new Field(parent.getContext());
            parent.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            start = SystemClock.uptimeMillis();
            handler.postDelayed(frame, FRAME);
        }
    }

    private final Runnable frame = new Runnable() {
        public void run() {
            long now = SystemClock.uptimeMillis() - start;
            if (emitting) {
                while (emitted < now * perSecond / 1000) {
                    activate(now);
                    emitted++;
                }
            }
            for (int i = active.size() - 1; i >= 0; i--) {
                Particle p = active.get(i);
                boolean isCustom = custom.contains(p);
                if (isCustom && !customUpdating) continue;
                if (!p.update(now)) {
                    active.remove(i);
                    if (!isCustom) pool.add(p);
                }
            }
            if (field == null) return;
            field.invalidate();
            if (active.isEmpty() && !emitting) {
                cancel();
            } else {
                handler.postDelayed(this, FRAME);
            }
        }
    };

    private final class Field extends View {
        Field(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            for (Particle p : active) p.draw(canvas);
        }
    }
}

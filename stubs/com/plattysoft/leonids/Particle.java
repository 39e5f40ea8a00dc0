// Stand-in for the Leonids particle library's Particle (a fork of com.plattysoft.leonids, not on Maven Central).
// configure places it at the emitter, update moves it (false once its time is over), draw paints it. Fields the app's subclasses use, under
// their ProGuard names (no real name known): b, c = current x, y; n, o = initial x, y; m = the paint.
package com.plattysoft.leonids;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.animation.Interpolator;

public class Particle {
    protected Bitmap a;
    public float b, c;
    public float d = 1f;
    public int e = 255;
    float h, i, j, k;
    private final Matrix l = new Matrix();
    protected Paint m = new Paint();
    protected float n, o;
    long q, r;
    long fadeMillis;
    Interpolator fade;

    protected Particle() {
    }

    Particle(Bitmap bitmap) {
        a = bitmap;
    }

    public void configure(long timeToLive, float emitterX, float emitterY) {
        n = b = emitterX - a.getWidth() / 2f;
        o = c = emitterY - a.getHeight() / 2f;
        q = timeToLive;
    }

    public boolean update(long millis) {
        long t = millis - r;
        if (t > q) return false;
        b = n + h * t + j * t * t;
        c = o + i * t + k * t * t;
        long left = q - t;
        e = left >= fadeMillis || fade == null ? 255 : (int) (255 * fade.getInterpolation((float) left / fadeMillis));
        return true;
    }

    public void draw(Canvas canvas) {
        l.reset();
        l.postScale(d, d, a.getWidth() / 2f, a.getHeight() / 2f);
        l.postTranslate(b, c);
        m.setAlpha(e);
        canvas.drawBitmap(a, l, m);
    }
}

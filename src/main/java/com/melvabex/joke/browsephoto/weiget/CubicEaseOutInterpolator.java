/*
 * Eases out with (t-1)^3+1, so t=0 gives 0, t=0.5 gives 0.875 and t=1 gives 1, moving fast at
 * first and slowing at the end.
 */
package com.melvabex.joke.browsephoto.weiget;

import android.view.animation.Interpolator;

final class CubicEaseOutInterpolator implements Interpolator {


    @Override
    public float getInterpolation(float input) {
        --input;
        return input * input * input + 1.0F;
    }
}

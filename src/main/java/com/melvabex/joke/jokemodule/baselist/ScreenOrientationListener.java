/*
 * Turns raw orientation-sensor angles into snapped rotations of 0, 90 or 270 degrees, and calls
 * the subclass's onRotationChanged when the snapped value changes. At most one reading is accepted
 * per second, and readings near 180 or between the bands are dropped. The last rotation is kept in
 * rotation, and disable resets it to -1, so the first reading after re-enabling only records a
 * baseline without a callback.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.content.Context;
import android.view.OrientationEventListener;

import com.blankj.utilcode.util.LogUtils;

public abstract class ScreenOrientationListener extends OrientationEventListener {
    /**
     * Time of the last accepted reading; readings within 1000 ms after it are dropped.
     */
    long lastChangeTime = 0;
    /**
     * -1 means there is no baseline yet; otherwise it holds 0, 90 or 270.
     */
    int rotation = -1;

    public abstract void onRotationChanged(int i);

    public ScreenOrientationListener(Context context) {
        super(context);
    }

    @Override
    public void disable() {
        super.disable();
        this.rotation = -1;
    }

    @Override
    public void enable() {
        super.enable();
    }

    @Override
    public void onOrientationChanged(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastChangeTime < 1000) {
            return;
        }
        if (isRotationAllowed()) {
            // -1 is OrientationEventListener's value for an unknown orientation, such as a device
            // lying flat, and it is skipped.
            if (i != -1) {
                // snap the sensor angle to 0, 90 or 270; upside down and in-between angles are ignored
                int i2 = 0;
                // Angles above 340 or below 20 keep i2 at 0. For example, 80 gives 90 and 265
                // gives 270, while 180 or 45 returns without updating anything.
                if (i <= 340 && i >= 20) {
                    if (i > 70 && i < 110) {
                        i2 = 90;
                    } else if (i > 160 && i < 200) {
                        return;
                    } else {
                        if (i > 250 && i < 290) {
                            i2 = 270;
                        } else {
                            return;
                        }
                    }
                }
                int i3 = this.rotation;
                // The callback fires only on a real change from a known baseline; the first
                // reading after -1 only records it.
                if (!(i3 == -1 || i3 == i2)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("旋转状态发生了改变 ： ");
                    stringBuilder.append(i2);
                    LogUtils.d("testDIAO", stringBuilder.toString());
                    onRotationChanged(i2);
                }
                this.rotation = i2;
                // The one-second window starts only from readings that reach this point, so
                // dropped angles do not delay the next accepted one.
                this.lastChangeTime = currentTimeMillis;
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("当前的旋转角度：");
                stringBuilder2.append(this.rotation);
                LogUtils.d("testDIAO", stringBuilder2.toString());
            }
        }
    }

    /**
     * Always true here; a subclass may override it to turn off snapping and callbacks.
     */
    public boolean isRotationAllowed() {
        return true;
    }
}

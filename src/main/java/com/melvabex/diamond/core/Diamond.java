package com.melvabex.diamond.core;

import android.app.Activity;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;

/**
 * The diamond engine DiamondActivity hosts in its own process, one per activity: init starts it in
 * the activity's container, pause stops it once the app has stayed in the background past the
 * configured time, resume starts it again when the app comes back. Its tasks are not in this tree,
 * so it keeps only the run state the activity drives; the container stays empty.
 */
public class Diamond {
    private static Diamond instance;

    private final Activity activity;
    private boolean started;
    private boolean paused;

    private Diamond(Activity activity) {
        this.activity = activity;
    }

    public static synchronized Diamond getInstance(Activity activity, FrameLayout container) {
        if (instance == null || instance.activity != activity) {
            instance = new Diamond(activity);
        }
        return instance;
    }

    public void init() {
        started = true;
        paused = false;
        LogUtils.d("Diamond", "init");
    }

    public void pause() {
        if (started && !paused) {
            paused = true;
            LogUtils.d("Diamond", "pause");
        }
    }

    public void resume() {
        if (started && paused) {
            paused = false;
            LogUtils.d("Diamond", "resume");
        }
    }
}

package com.melvabex.diamond.core;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * The diamond engine of the diamond process: one per process, bound to the activity and the frame
 * it runs in. It is started once (init), and paused and resumed as the app goes to the background
 * and comes back.
 */
public class Diamond {
    private static final String TAG = "Diamond";
    private static final int STATE_NEW = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_PAUSED = 2;

    private static Diamond instance;

    private Activity activity;
    private FrameLayout container;
    private int state = STATE_NEW;

    private Diamond() {
    }

    /**
     * The same engine every time; it moves to the activity and frame given last.
     */
    public static synchronized Diamond getInstance(Activity activity, FrameLayout container) {
        if (instance == null) {
            instance = new Diamond();
        }
        instance.activity = activity;
        instance.container = container;
        return instance;
    }

    public void init() {
        if (state == STATE_NEW) {
            state = STATE_RUNNING;
            Log.d(TAG, "init in " + activity + ", frame " + container);
        }
    }

    public void pause() {
        if (state == STATE_RUNNING) {
            state = STATE_PAUSED;
            Log.d(TAG, "pause");
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            state = STATE_RUNNING;
            Log.d(TAG, "resume");
        }
    }
}

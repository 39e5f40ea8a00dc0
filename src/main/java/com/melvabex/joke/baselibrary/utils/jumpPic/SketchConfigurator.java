package com.melvabex.joke.baselibrary.utils.jumpPic;

import android.content.Context;

import me.panpf.sketch.Configuration;
import me.panpf.sketch.Initializer;

/**
 * Sketch set-up of the photo browser. The browser service (initSketch) sizes the caches; pages keep
 * that configuration as it is.
 */
public class SketchConfigurator implements Initializer {

    @Override
    public void onInitialize(Context context, Configuration configuration) {
    }
}

/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): the one shared loader, with(Context). load()
 * loads an image (network through the disk cache, files, content, assets, resources) into a Bitmap for the listener.
 */
package me.panpf.sketch;

import android.content.Context;

import me.panpf.sketch.request.LoadHelper;
import me.panpf.sketch.request.LoadListener;

public class Sketch {
    private static volatile Sketch instance;
    private final Configuration configuration;

    private Sketch(Context context) {
        configuration = new Configuration(context);
    }

    public static Sketch with(Context context) {
        if (instance == null) {
            synchronized (Sketch.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new Sketch(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public LoadHelper load(String uri, LoadListener listener) {
        return new LoadHelper(configuration, uri, listener);
    }
}

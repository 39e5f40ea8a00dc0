/*
 * Stand-in for Sketch (me.panpf:sketch, not served on Maven Central): makes the drawable shown in a view while its
 * image loads.
 */
package me.panpf.sketch.state;

import android.content.Context;
import android.graphics.drawable.Drawable;

import me.panpf.sketch.SketchView;
import me.panpf.sketch.request.DisplayOptions;

public interface StateImage {
    Drawable getDrawable(Context context, SketchView sketchView, DisplayOptions displayOptions);
}

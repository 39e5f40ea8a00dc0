/*
 * Binds CloseWelvoMexActivity's prompt text and connects the back and close views to back() and
 * closeTeen(); unbind clears the field and removes both listeners.
 */
package com.melvabex.joke.welvomex;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

public class CloseWelvoMexActivity_ViewBinding implements Unbinder{
    private CloseWelvoMexActivity target;
    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View closeButton,backButton;

    @UiThread
    public CloseWelvoMexActivity_ViewBinding(CloseWelvoMexActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloseWelvoMexActivity_ViewBinding(CloseWelvoMexActivity target, View source) {
        this.target = target;
        // Required lookups throw when the id is missing or has the wrong type, so the layout must
        // contain tv_prompt, back and tv_close.
        target.prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'prompt'", TextView.class);
        backButton = Utils.findRequiredView(source, R.id.back, "method 'back'");
        // DebouncingOnClickListener drops rapid repeat clicks, so back() runs once per burst of
        // taps.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });
        closeButton = Utils.findRequiredView(source, R.id.tv_close, "method 'closeTeen'");
        // The close click is debounced the same way before closeTeen opens the confirm screen.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeTeen();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CloseWelvoMexActivity target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.prompt = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the anonymous classes.
        backButton.setOnClickListener(null);
        backButton = null;

        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}

/*
 * Binds the collect list fragment's views. After the parent binding runs, it finds the root layout
 * and the loading container in the source view and assigns them to the fragment's fields, failing
 * if either id is missing or has the wrong type. unbind clears those fields and then calls the
 * parent's unbind.
 */
package com.melvabex.joke.jokemodule.collect;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment_ViewBinding;

public class CollectListFragment_ViewBinding extends JokeListFragment_ViewBinding {
    /**
     * Holds the bound fragment until unbind. A null value marks the bindings as cleared, so a
     * second unbind throws.
     */
    private CollectListFragment target5;

    @UiThread
    public CollectListFragment_ViewBinding(CollectListFragment target, View source) {
        super(target, source);
        this.target5 = target;
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.mFlGloadingContainer = Utils.findRequiredViewAsType(source, R.id.fl_gloading_container, "field 'mFlGloadingContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CollectListFragment target = this.target5;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target5 = null;
            target.llRoot = null;
            target.mFlGloadingContainer = null;
            super.unbind();
        }
    }
}

/*
 * Butter Knife binding for TestCommentFragment: the constructor looks up the required R.id.rv view
 * as a RecyclerView, and unbind clears it.
 */
package com.melvabex.joke.jokemodule.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;

public class TestCommentFragment_ViewBinding implements Unbinder {
    private TestCommentFragment target;

    @UiThread
    public TestCommentFragment_ViewBinding(TestCommentFragment testCommentFragment, View view) {
        this.target = testCommentFragment;
        // findRequiredViewAsType throws when the view is missing or has another type.
        testCommentFragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestCommentFragment testCommentFragment = this.target;
        if (testCommentFragment != null) {
            this.target = null;
            testCommentFragment.recyclerView = null;
        } else {
            // A second unbind call throws, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}

/*
 * Butter Knife binding for JokeListFragment. The constructor looks up the refresh layout and the
 * list view in the inflated source view and stores them in the fragment's fields. unbind clears
 * them again. Those fields hold null until the binding is built and again after unbind.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.refresh.PreLoadMoreSmartRefreshLayout;
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.jokemodule.R;

public class JokeListFragment_ViewBinding implements Unbinder {
    private JokeListFragment target;

    @UiThread
    public JokeListFragment_ViewBinding(JokeListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // its message names the field.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSmartRefreshLayout'", PreLoadMoreSmartRefreshLayout.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecycleView'", HeaderAndFooterRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JokeListFragment target = this.target;
        // A second unbind throws here, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecycleView = null;
    }
}

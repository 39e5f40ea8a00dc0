/*
 * Butter Knife binding that runs the parent binding's lookups, then finds three views in the
 * source view and assigns them to the fragment's fields. unbind clears the same three fields and
 * then calls the parent unbind.
 */
package com.melvabex.joke.jokemodule.chedansearch.searchComprehensive;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment_ViewBinding;

public class SearchComprehensiveFragment_ViewBinding extends JokeListFragment_ViewBinding {
    /**
     * Non-null only between construction and unbind, which is how a second unbind is detected.
     */
    private SearchComprehensiveFragment target4;

    @UiThread
    public SearchComprehensiveFragment_ViewBinding(SearchComprehensiveFragment target, View source) {
        super(target, source);
        this.target4 = target;

        // Each lookup fails if the id is missing from the layout or the view has another type, and
        // the description string names the field in that error.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecycleView'", HeaderAndFooterRecycleView.class);
        target.mFlGloadingContainer = Utils.findRequiredViewAsType(source, R.id.fl_gloading_container, "field 'mFlGloadingContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SearchComprehensiveFragment target = this.target4;
        // A second unbind throws instead of clearing fields twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first, so a repeated call takes the throwing branch.
            this.target4 = null;
            target.llRoot = null;
            target.mRecycleView = null;
            target.mFlGloadingContainer = null;
            super.unbind();
        }
    }
}

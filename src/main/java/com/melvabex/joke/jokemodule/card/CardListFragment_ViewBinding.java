/*
 * Binds the fragment's root layout and loading container from the inflated view on top of the base
 * list bindings, and clears them again on unbind.
 */
package com.melvabex.joke.jokemodule.card;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment_ViewBinding;

public class CardListFragment_ViewBinding extends JokeListFragment_ViewBinding {
    private CardListFragment target;

    @UiThread
    public CardListFragment_ViewBinding(CardListFragment target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.mFlGloadingContainer = Utils.findRequiredViewAsType(source, R.id.fl_gloading_container, "field 'mFlGloadingContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CardListFragment cardListFragment = this.target;
        // A second unbind throws, because the first call clears target.
        if (cardListFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        cardListFragment.llRoot = null;
        cardListFragment.mFlGloadingContainer = null;
        // Base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}

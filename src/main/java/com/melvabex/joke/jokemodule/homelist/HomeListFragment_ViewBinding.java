/*
 * Butterknife binding for HomeListFragment that binds the base list views through the parent
 * binding and then mIvFirstBg, which must exist in the layout. unbind clears this class's field
 * before delegating, and a second call throws IllegalStateException.
 */
package com.melvabex.joke.jokemodule.homelist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment_ViewBinding;

public class HomeListFragment_ViewBinding extends JokeListFragment_ViewBinding {

    private HomeListFragment target;

    @UiThread
    public HomeListFragment_ViewBinding(HomeListFragment target, View source) {
        super(target, source);
        this.target = target;

        target.mIvFirstBg = Utils.findRequiredViewAsType(source, R.id.iv_first_bg, "field 'mIvFirstBg'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvFirstBg = null;

        // The parent unbind runs last, after this binding's own field is cleared.
        super.unbind();
    }
}

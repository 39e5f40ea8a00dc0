/*
 * Extends the base binding to also bind the photo row's image grid. The base constructor binds the
 * shared fields first, then photoGridView is bound; unbind clears this class's own field and
 * reference before handing over to the base unbind, which clears the rest.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.jokemodule.R;

public class JokeListPhotoHolder_ViewBinding extends JokeListBaseHolder_ViewBinding {
    /**
     * Kept separately because the base class's target field is private.
     */
    private JokeListPhotoHolder target2;

    @UiThread
    public JokeListPhotoHolder_ViewBinding(JokeListPhotoHolder target, View source) {
        super(target, source);
        target2 = target;

        target.photoGridView = Utils.findRequiredViewAsType(source, R.id.photo_grid_view, "field 'photoGridView'", ImageGridView.class);
    }

    @Override
    public void unbind() {
        JokeListPhotoHolder target = this.target2;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind throws here before the base runs.
        target2 = null;
        target.photoGridView = null;

        super.unbind();
    }
}

/*
 * Reports a tap on the grid's RecyclerView to the owning ImageGridView's empty-click listener when
 * the finger moved at most the owner's touch slop on each axis, keeping the press point in the
 * owner's downX and downY between ACTION_DOWN and ACTION_UP.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

import android.view.MotionEvent;
import android.view.View;

class EmptyAreaTouchListener implements View.OnTouchListener {
    final ImageGridView owner;

    EmptyAreaTouchListener(ImageGridView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.downX = event.getX();
            owner.downY = event.getY();
        }

        if (event.getAction() == MotionEvent.ACTION_UP && view.getId() != 0) {
            if (Math.abs(owner.downX - event.getX()) <= owner.touchSlop && Math.abs(owner.downY - event.getY()) <= owner
                    .touchSlop && owner.emptyClickListener != null) {
                owner.emptyClickListener.onRecyclerViewEmptyClickListener();
            }
        }
        // Returning false leaves the event to the RecyclerView's own handling.
        return false;
    }
}

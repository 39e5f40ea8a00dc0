/*
 * Receives the storage permission result requested in PostVideoFragment.onStart and asks the
 * presenter to query all videos only when it is granted; a denial does nothing.
 */
package com.melvabex.joke.postedmodule.view;

import io.reactivex.functions.Consumer;

 class StoragePermissionConsumer implements Consumer<Boolean> {
    final PostVideoFragment fragment;

    StoragePermissionConsumer(PostVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            fragment.getPresenter().queryAllVideo(fragment.getContext());
        }
    }
}

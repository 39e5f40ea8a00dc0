/*
 * Confirm handler for the cancel-publish dialog: on confirm it asks the owning fragment's post
 * service to cancel the publish in progress.
 */
package com.melvabex.joke.jokemodule.homelist;

import com.melvabex.joke.baselibrary.utils.DialogUtils;

class CancelPublishCallback extends DialogUtils.DialogCallback {
    final HomeListFragment.OnArticlePublishListener listener;

    CancelPublishCallback(HomeListFragment.OnArticlePublishListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        listener.getFragment().postService.cancelPublish();
    }
}

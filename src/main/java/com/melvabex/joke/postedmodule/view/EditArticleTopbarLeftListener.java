/*
 * Handles the top bar's left button by asking the presenter's goBack, given the current media
 * list, whether to leave, and finishes the host activity only when it returns true.
 */
package com.melvabex.joke.postedmodule.view;

import com.melvabex.joke.baselibrary.widget.Topbar;

 class EditArticleTopbarLeftListener implements Topbar.OnClickTopbarLeftListener {
    final EditArticleFragment fragment;

    EditArticleTopbarLeftListener(EditArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickTopbarLeft() {
        boolean isBack = fragment.getPresenter().goBack(fragment.mPublishMediaView.getDataList());
        if (isBack){
            fragment.finishHostActivity();
        }
    }
}

/*
 * On delete confirmation, stops a video row's player first, then asks the fragment's presenter to
 * delete the article at the position held by the popup listener.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.article;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;

class DeleteConfirmCallback extends DialogUtils.DialogCallback {

    final PopupActionClickListener popupAction;

    DeleteConfirmCallback(PopupActionClickListener popupAction) {
        this.popupAction = popupAction;
    }

    @Override
    public void onConfirm() {
        if (popupAction.holder instanceof JokeListVideoHolder) {
            ((JokeListVideoHolder) popupAction.holder).autoStop();
        }
        popupAction.fragment.getPresenter().deleteArticle(popupAction.item, popupAction.position);
    }
}

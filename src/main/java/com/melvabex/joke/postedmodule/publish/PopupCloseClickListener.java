/*
 * Click handler for the popup's close icon; it dismisses the owner's window directly, without the
 * isShowing check that PublishPopup.dismiss makes.
 */
package com.melvabex.joke.postedmodule.publish;

import android.view.View;

class PopupCloseClickListener implements View.OnClickListener {
    final PublishPopup owner;

    PopupCloseClickListener(PublishPopup popup) {
        this.owner = popup;
    }

    @Override
    public void onClick(View v) {
        owner.popupWindow.dismiss();
    }
}

/*
 * Callback given to the popup builder that copies the inflated layout's child views into the
 * owning PublishPopup's fields. PublishPopup reads these fields right after showAtLocation, so it
 * relies on this callback having run by then.
 */
package com.melvabex.joke.postedmodule.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.widget.CommonPopupWindow;
import com.melvabex.joke.postedmodule.R;

class PopupViewBinder implements CommonPopupWindow.OnLayoutClickLinstener {
    final PublishPopup owner;

    PopupViewBinder(PublishPopup popup) {
        this.owner = popup;
    }

    @Override
    public void getChildView(View view, int layoutResId) {
        owner.postTextView = (TextView) view.findViewById(R.id.tv_postText);
        owner.postPicView = (TextView) view.findViewById(R.id.tv_postPic);
        owner.postVideoView = (TextView) view.findViewById(R.id.tv_postVideo);
        owner.closeView = (ImageView) view.findViewById(R.id.iv_postClose);
        owner.coverView = view.findViewById(R.id.coverView);
    }
}

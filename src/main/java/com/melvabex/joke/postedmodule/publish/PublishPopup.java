/*
 * Bottom sheet offering text, photo and video posts. The constructor builds and shows the popup at
 * once, and the builder's callback fills the view fields. Each option then gets a listener that
 * holds this popup, so it can open an editor and dismiss. The fields are package-private so those
 * listener classes can reach the activity, window and views.
 */
package com.melvabex.joke.postedmodule.publish;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.baselibrary.widget.CommonPopupWindow;
import com.melvabex.joke.postedmodule.R;

public class PublishPopup {
    Activity activity;
    CommonPopupWindow popupWindow;

    /**
     * PopupViewBinder fills these when the layout is inflated; they are null before that.
     */
    TextView postTextView;
    TextView postPicView;
    TextView postVideoView;
    ImageView closeView;
    View coverView;

    public PublishPopup(Activity activity) {
        this.activity = activity;
        showPopup();
    }

    private void bindClickListeners() {
        postTextView.setOnClickListener(new PublishTextClickListener(this));
        postPicView.setOnClickListener(new PublishPicClickListener(this));
        postVideoView.setOnClickListener(new PublishVideoClickListener(this));
        closeView.setOnClickListener(new PopupCloseClickListener(this));
    }

    private void showPopup() {
        popupWindow = new CommonPopupWindow.CommonPopupWindowBuilder(activity)
                .setView(R.layout.layout_post)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .setBackGroundLevel(0.6f).setAnimationStyle(R.style.post_pop_animation)
                .setViewOnclickListener(new PopupViewBinder(this))
                .create();
        // Anchored to the bottom of the activity's whole decor view.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Listeners are bound only after create and show, because the builder's callback is what
        // sets the view fields.
        bindClickListeners();
        // In night mode the cover view is shown; otherwise it is set to GONE so it takes no space.
        if (AppPreferences.isNightMode()) {
            coverView.setVisibility(View.VISIBLE);
        } else {
            coverView.setVisibility(View.GONE);
        }
    }

    public void dismiss() {
        // Does nothing if the window was never created or is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}

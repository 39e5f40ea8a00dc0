package com.melvabex.joke.login.userinfo.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

class CollapseAnimation extends Animation {

    final PersonalInfoView infoView;
    final View contentView;
    final int targetHeight;

    CollapseAnimation(PersonalInfoView infoView, View contentView, int targetHeight) {
        this.infoView = infoView;
        this.contentView = contentView;
        this.targetHeight = targetHeight;
    }

    @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The last frame hides the view instead of leaving it at height 0, and notifies listeners
        // once.
        if (interpolatedTime == 1) {
            contentView.setVisibility(View.GONE);
            infoView.notifyViewChange();
        } else {
            // Shrinks linearly, e.g. target 400 at 0.25 gives 400 - 100 = 300.
            contentView.getLayoutParams().height = targetHeight - (int) (targetHeight * interpolatedTime);
            contentView.requestLayout();
        }
    }

    @Override public boolean willChangeBounds() {
        return true;
    }
}

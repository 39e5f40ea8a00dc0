package com.melvabex.joke.login.userinfo.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.blankj.utilcode.util.LogUtils;

class ExpandAnimation extends Animation {

    final PersonalInfoView infoView;
    final int targetHeight;
    final View contentView;

    ExpandAnimation(PersonalInfoView infoView, int targetHeight, View contentView) {
        this.infoView = infoView;
        this.targetHeight = targetHeight;
        this.contentView = contentView;
    }

    @Override protected void applyTransformation(float interpolatedTime, Transformation t) {
        // A frame with the same fraction as the last one is skipped, so it causes no layout or
        // refresh.
        if(infoView.scaleRatio == interpolatedTime) {
            LogUtils.d("lastInterpolatedTime == interpolatedTime");
            return;
        }
        infoView.scaleRatio = interpolatedTime;
        int height = (int) (targetHeight * interpolatedTime);
        LogUtils.d("expand height:" + height + ",interpolatedTime：" + interpolatedTime);
        // Grows linearly, e.g. target 400 at 0.25 gives 100; the last frame switches to
        // WRAP_CONTENT so the content sizes itself.
        contentView.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int)(targetHeight * interpolatedTime);
        contentView.requestLayout();
        long time = System.currentTimeMillis();
        // && binds tighter than ||: refresh at most every 80 ms after 10% progress, but the final
        // frame always refreshes.
        if (time - infoView.timestamp > 80 && interpolatedTime > 0.1 || interpolatedTime == 1) {//防止短时间内频繁调用
            infoView.relatedRecommendUserView.refreshAdapter();
            infoView.timestamp = time;
        }
        // Listeners are told only once, when the expansion completes.
        if (interpolatedTime == 1) {
            infoView.notifyViewChange();
        }
    }

    @Override public boolean willChangeBounds() {
        return true;
    }
}

package com.melvabex.joke.login.userinfo.view;

import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class PersonalHomepageDurationConsumer implements Consumer<Long> {

    final PersonalHomepageFragment fragment;

    PersonalHomepageDurationConsumer(PersonalHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        // Each emission adds 200 regardless of timing, so the 25th emission reaches the 5000
        // threshold.
        fragment.showConsumeDuration += 200;
        LogUtils.d("倒计时 showConsumeDuration:" + fragment.showConsumeDuration);
        if (fragment.showConsumeDuration >= 5000) {
            LinearLayout personalFollowView = fragment.personalFollowView;
            // The timer stops only when the view exists and is visible; otherwise it keeps ticking
            // and re-checking.
            if (personalFollowView != null && personalFollowView.getVisibility() == View.VISIBLE) {
                fragment.personalFollowView.setVisibility(View.GONE);
                fragment.stopShowConsumeTimer();
            }
        }
    }
}

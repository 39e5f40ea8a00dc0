/*
 * Drives the label on the resend-code button. LoginManager.startCountdown subscribes this consumer
 * to a once-a-second interval on the main thread. Each tick writes the seconds left into the text
 * view, and the final tick re-enables the view and shows the send-again text.
 */
package com.melvabex.joke.login.auth;

import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.login.R;

import io.reactivex.functions.Consumer;

class CountdownConsumer implements Consumer<Long> {

    final LoginManager loginManager;
    final TextView countdownView;

    CountdownConsumer(LoginManager loginManager, TextView textview) {
        this.loginManager = loginManager;
        countdownView = textview;
    }

    @Override
    public void accept(Long aLong) throws Exception {
    	
        LogUtils.eTag(this.loginManager.TAG, "ThreadName::" + Thread.currentThread().getName());
    	
        // Ticks arrive as 0 to 59, so rest runs from 59 down to 0. Tick 0 shows 59, following the
        // 60 that startCountdown set. Tick 59 gives rest 0, which takes the else branch.
        long rest = 60L - aLong - 1L;
        LogUtils.eTag(this.loginManager.TAG, "rest::" + rest + ",,aLong：：" + aLong);
        if (rest > 0L) {
            countdownView.setText(StringUtils.getString(R.string.user_count_down, Long.valueOf(rest)));
        } else {
            countdownView.setEnabled(true);
            countdownView.setText(StringUtils.getString(R.string.user_send_again));
        }
    }
}

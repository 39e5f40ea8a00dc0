/*
 * When a digit box gains focus, redirects focus to the first empty box of the password view.
 */
package com.melvabex.joke.welvomex.widget;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;

class FocusKeyboardListener implements View.OnFocusChangeListener {
	final TeenPasswordView teenPasswordView;

	FocusKeyboardListener(TeenPasswordView teenPasswordView) {
		this.teenPasswordView = teenPasswordView;
	}

	/**
	 * Acts only if the view's activity is on top and the soft keyboard is already visible;
	 * focusNextEmpty then moves focus, or reports the code when all boxes are full.
	 */
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus && this.teenPasswordView.isActivityCurrent()) {
			if(KeyboardUtils.isSoftInputVisible((Activity)this.teenPasswordView.getContext())) {
				KeyboardUtils.showSoftInput(v);
				LogUtils.eTag(this.teenPasswordView.tag, "获取焦点");
				this.teenPasswordView.focusNextEmpty();
			}

		}
	}
}

/*
 * Click handler for the whole password row: any tap asks for the soft keyboard on the top
 * activity, ignoring both the clicked view and the stored password view.
 */
package com.melvabex.joke.welvomex.widget;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

class ShowKeyboardOnClickListener implements View.OnClickListener {
	final TeenPasswordView teenPasswordView;

	ShowKeyboardOnClickListener(TeenPasswordView teenPasswordView) {
		this.teenPasswordView = teenPasswordView;
	}

	public void onClick(View view) {
		KeyboardUtils.showSoftInput(ActivityUtils.getTopActivity());
	}
}

/*
 * Posted with a delay by TeenPasswordView to make the digit boxes editable and raise the soft
 * keyboard.
 */
package com.melvabex.joke.welvomex.widget;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

import java.util.List;

class FocusFirstFieldRunnable implements Runnable {
	final TeenPasswordView teenPasswordView;

	FocusFirstFieldRunnable(TeenPasswordView teenPasswordView) {
		this.teenPasswordView = teenPasswordView;
	}

	/**
	 * Walks indices 3 down to 0, so box 0 is the last one asked to show input; the list must hold
	 * at least four boxes, or get(3) throws.
	 */
	public void run() {
		List list = this.teenPasswordView.getViewList();
		int i = 3;

		while(true) {
			if(i <= -1) {
				return;
			}

			EditText editText = ((SingleVerificationView)list.get(i)).getEditText();
			editText.setFocusable(true);
			editText.setEnabled(true);
			editText.setCursorVisible(true);
			KeyboardUtils.showSoftInput(editText);
			--i;
		}
	}
}

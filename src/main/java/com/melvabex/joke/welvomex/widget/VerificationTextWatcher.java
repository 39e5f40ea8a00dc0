/*
 * Per-box text listener installed by TeenPasswordView.bindListeners.
 */
package com.melvabex.joke.welvomex.widget;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class VerificationTextWatcher implements EditTextUtils.IOnTextCompletedListener {
	final SingleVerificationView verificationView;
	final TeenPasswordView passwordView;

	VerificationTextWatcher(TeenPasswordView passwordView, SingleVerificationView verificationView) {
		this.passwordView = passwordView;
		this.verificationView = verificationView;
	}

	/**
	 * Recolors the underline on every change, but calls focusNextEmpty only when the flag is true.
	 */
	public void onTextChanged(boolean isEmpty) {
		this.verificationView.updateLineColor(isEmpty);
		if(isEmpty) {
			this.passwordView.focusNextEmpty();
		}

	}
}

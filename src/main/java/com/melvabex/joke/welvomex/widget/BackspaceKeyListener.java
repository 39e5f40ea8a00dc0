/*
 * Turns the delete key on a digit box into a backspace across the whole password view.
 */
package com.melvabex.joke.welvomex.widget;

import android.view.KeyEvent;
import android.view.View;

class BackspaceKeyListener implements View.OnKeyListener {
	final TeenPasswordView teenPasswordView;

	BackspaceKeyListener(TeenPasswordView teenPasswordView) {
		this.teenPasswordView = teenPasswordView;
	}

	/**
	 * Both press and release of delete are consumed, so the EditText's own deletion never runs;
	 * only the release clears a box, so one keystroke removes one digit.
	 */
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		// 67 is KEYCODE_DEL, action 1 is ACTION_UP
		if(keyCode == KeyEvent.KEYCODE_DEL) {
			if(event.getAction() == KeyEvent.ACTION_UP) {
				this.teenPasswordView.handleBackspace();
			}

			return true;
		} else {
			return false;
		}
	}
}

/*
 * Binds SingleVerificationView: it looks up the EditText and the underline by id in the source
 * view and stores them in the target's fields; unbind clears them again.
 */
package com.melvabex.joke.welvomex.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

public class SingleVerificationView_ViewBinding implements Unbinder {
	private SingleVerificationView target;

	@UiThread
	public SingleVerificationView_ViewBinding(SingleVerificationView target) {
		this(target, target);
	}

	@UiThread
	public SingleVerificationView_ViewBinding(SingleVerificationView target, View source) {
		this.target = target;
		target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
		target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
	}

	@CallSuper
	public void unbind() {
		SingleVerificationView target = this.target;
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.editText = null;
			target.lineView = null;
		}
	}
}

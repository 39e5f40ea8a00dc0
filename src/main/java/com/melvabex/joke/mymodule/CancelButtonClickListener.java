/*
 * Butterknife debounced click handler that forwards a cancel-button tap to
 * NewVersionDialog.onTvCancelClicked.
 */
package com.melvabex.joke.mymodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelButtonClickListener extends DebouncingOnClickListener {

	final NewVersionDialog_ViewBinding binding;
	final NewVersionDialog dialog;

	CancelButtonClickListener(NewVersionDialog_ViewBinding binding, NewVersionDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View p0) {
		dialog.onTvCancelClicked();
	}

}

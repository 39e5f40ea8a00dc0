/*
 * Butterknife debounced click handler that forwards an update-button tap to
 * NewVersionDialog.onTvUpdateClicked.
 */
package com.melvabex.joke.mymodule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateButtonClickListener extends DebouncingOnClickListener {

	final NewVersionDialog_ViewBinding binding;
	final NewVersionDialog dialog;

	UpdateButtonClickListener(NewVersionDialog_ViewBinding binding, NewVersionDialog dialog) {
		this.binding = binding;
		this.dialog = dialog;
	}

	@Override
	public void doClick(View p0) {
		dialog.onTvUpdateClicked();
	}
}

/*
 * Reports a digit box's position to its OnEmptyWatch listener whenever the text helper passes a
 * true isEmpty flag.
 */
package com.melvabex.joke.welvomex.widget;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class EmptyWatchNotifier implements EditTextUtils.IOnTextCompletedListener {
	final SingleVerificationView view;

	EmptyWatchNotifier(SingleVerificationView view) {
		this.view = view;
	}

	/**
	 * Nothing is reported when no listener is set.
	 */
	public void onTextChanged(boolean isEmpty) {
		if(this.view.emptyWatchListener != null && isEmpty) {
			this.view.emptyWatchListener.onEmptyWatchListener(this.view.position);
		}

	}
}

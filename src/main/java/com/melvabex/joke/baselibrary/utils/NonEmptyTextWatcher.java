/*
 * Reports through the listener whether every watched view holds non-blank text after each change.
 */
package com.melvabex.joke.baselibrary.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

final class NonEmptyTextWatcher extends SimpleTextWatcher {

    final TextView[] views;
    final EditTextUtils.IOnTextCompletedListener listener;

    NonEmptyTextWatcher(TextView[] views, EditTextUtils.IOnTextCompletedListener listener) {
        this.views = views;
        this.listener = listener;
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (TextView tv : views) {
            // Text made only of whitespace counts as empty, and the first empty view reports false
            // and stops the check.
            if (TextUtils.isEmpty(tv.getText().toString().trim())) {
                listener.onTextChanged(false);
                return;
            }
        }
        // Also reached with an empty views array, which reports true.
        listener.onTextChanged(true);
    }
}

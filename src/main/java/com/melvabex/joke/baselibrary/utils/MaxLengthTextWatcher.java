/*
 * Keeps a TextView's text at most maxLength UTF-16 characters by truncating it after every change
 * and moving the cursor to the end.
 */
package com.melvabex.joke.baselibrary.utils;

import android.text.Editable;
import android.widget.TextView;

final class MaxLengthTextWatcher extends SimpleTextWatcher {

    final TextView textView;
    final int maxLength;

    MaxLengthTextWatcher(TextView textView, int maxLength){
        this.textView = textView;
        this.maxLength = maxLength;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String s1 = textView.getText().toString();
        int length = s1.length();

        if(length > maxLength){
            s1 = s1.substring(0,maxLength);
            // setText fires this watcher again, but the new length is within the limit, so the
            // second pass does nothing.
            textView.setText(s1);
            EditTextUtils.moveCursorToEnd(textView);
        }
    }
}

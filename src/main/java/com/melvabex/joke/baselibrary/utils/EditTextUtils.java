package com.melvabex.joke.baselibrary.utils;

import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

/**
 * Edit-text helpers: watch several fields for "all filled in", move the cursor to the end.
 */
public class EditTextUtils {

    /**
     * Told after every edit of a watched field: true when none of the fields is blank.
     */
    public interface IOnTextCompletedListener {
        void onTextChanged(boolean completed);
    }

    public static void addTextCompletedListener(IOnTextCompletedListener listener, TextView... views) {
        NonEmptyTextWatcher watcher = new NonEmptyTextWatcher(views, listener);
        for (TextView view : views) {
            view.addTextChangedListener(watcher);
        }
    }

    public static void moveCursorToEnd(TextView textView) {
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            Selection.setSelection((Spannable) text, text.length());
        }
    }
}

/*
 * Formats the phone field as the user types, grouping digits 3-4-4 with spaces. It does this by
 * rewriting etPhone inside onTextChanged and then placing the cursor next to the edit.
 */
package com.melvabex.joke.login.login.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.LogUtils;

class PhoneNumTextWatcher implements TextWatcher {
    final PhoneNumView view;

    PhoneNumTextWatcher(PhoneNumView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // An empty field has nothing to format.
        if (charSequence.length() == 0) {
            return;
        }
        // 按 3 4 4 的格式在手机号中插入空格
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < charSequence.length(); i++) {
            // Keeps every non-space character, plus whatever sits at indexes 3 and 8 where the
            // separators belong; spaces anywhere else are dropped.
            if (i == 3 || i == 8 || charSequence.charAt(i) != ' ') {
                sb.append(charSequence.charAt(i));
                // At length 4 or 9 with a digit at the end, a space goes in before that digit, so
                // "13812345678" becomes "138 1234 5678".
                if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }

        // The setText below fires this watcher again; the formatted text then compares equal,
        // which ends the recursion.
        if (!sb.toString().equals(charSequence.toString())) {
            int index;
            // 根据插入或删除的位置计算新的光标位置
            if (sb.length() > start && sb.charAt(start) == ' ') {
                if (before == 0) {
                    index = start + 2;
                } else {
                    index = start;
                }
            } else {
                if (before == 1) {
                    index = start;
                } else {
                    index = start + 1;
                }
            }
            LogUtils.d("charSequence : " + charSequence + " -- sb length : " + sb.length() + " -- start : " + start
                    + " -- index : " + index + " -- before : " + before + " -- count : " + count);
            view.etPhone.setText(sb.toString());
            // Clamped because start + 2 can pass the end of the new text.
            view.etPhone.setSelection(Math.min(index, sb.toString().length()));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

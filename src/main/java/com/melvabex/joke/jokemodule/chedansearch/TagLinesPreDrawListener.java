/*
 * Runs before the history flow layout's next draw, when its line count is known. The unfold button
 * is shown only when the tags take more than three lines.
 */
package com.melvabex.joke.jokemodule.chedansearch;

import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.LogUtils;

class TagLinesPreDrawListener implements ViewTreeObserver.OnPreDrawListener{

    final SearchPageFragment fragment;

    TagLinesPreDrawListener(SearchPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreDraw() {
        // 移除监听，防止重复调用
        fragment.tagFlowLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        // Read in pre-draw because layout has finished by then. For example, 4 lines shows the
        // button and 3 hides it.
        int lines = fragment.tagFlowLayout.lineCount;
        LogUtils.d("lines==" + lines);
        if (lines > 3) { // 若大于3行,显示展开按钮
            fragment.unfold.setVisibility(View.VISIBLE);
        } else { // 若不大于3行，则不显示展开按钮
            fragment.unfold.setVisibility(View.GONE);
        }
        // True lets the pending frame draw as normal.
        return true;
    }
}

/*
 * Infers soft-keyboard show and hide from changes in the window's visible height. It reads and
 * updates the baseline height stored on its SoftKeyBoardListener owner and calls the owner's
 * listener.
 */
package com.melvabex.joke.baselibrary.utils;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SoftKeyBoardListener owner;

    KeyboardLayoutListener(SoftKeyBoardListener softKeyBoardListener) {
        this.owner = softKeyBoardListener;
    }

    @Override
    public void onGlobalLayout() {
        //获取当前窗口实际的可见区域
        Rect r = new Rect();
        owner.decorView.getWindowVisibleDisplayFrame(r);
        int visibleHeight = r.height();

        // The first layout only records the baseline, so no event fires until a later layout
        // changes the height.
        if (owner.lastVisibleHeight == 0) {
            owner.lastVisibleHeight = visibleHeight;
            return;
        }
        //窗口可见区域无变化
        if (owner.lastVisibleHeight == visibleHeight) {
            return;
        }
        //表示键盘弹出了
        if (owner.lastVisibleHeight - visibleHeight > 200) {
            if (owner.listener != null) {
                owner.listener.keyBoardShow(owner.lastVisibleHeight - visibleHeight);
            }
            //重新赋值
            owner.lastVisibleHeight = visibleHeight;
            return;
        }
        //表示键盘隐藏了
        if (visibleHeight - owner.lastVisibleHeight > 200) {
            if (owner.listener != null) {
                owner.listener.keyBoardHide(visibleHeight - owner.lastVisibleHeight);
            }
            //重新赋值
            owner.lastVisibleHeight = visibleHeight;
        }
    }
}

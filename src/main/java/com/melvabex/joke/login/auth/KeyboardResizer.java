/*
 * Resizes an activity's content view when the soft keyboard opens. initialize attaches a
 * KeyboardLayoutListener to the first child of android.R.id.content, and that listener records the
 * original height on the first layout. Once setListening(true) has been called, each layout runs
 * adjustForKeyboard. It shrinks the view to the visible area when the hidden part is more than a
 * quarter of the root height, and otherwise puts the original height back. initialize must run
 * before restoreHeight or adjustForKeyboard, because both use contentView and its layout params.
 */
package com.melvabex.joke.login.auth;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

public class KeyboardResizer {

    /**
     * One eager instance for the whole process. Calling initialize again moves it to another
     * activity and adds a new listener to that activity's view.
     */
    private static KeyboardResizer instance = new KeyboardResizer();
    boolean listening;
    View contentView;
    /**
     * 是否为第一次被调用
     */
    boolean firstLayout = true;
    /**
     * 获得contentView的布局
     */
    private FrameLayout.LayoutParams contentLayoutParams;
    /**
     * 获得contentView的测量高度  键盘弹出前 contentView的高度
     */
    int originalHeight;
    /**
     * 用来保存可视大小的高
     */
    private int lastVisibleHeight;
    private int statusBarHeight;

    /**
     * 获得当前视图的可视高度
     */
    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return (rect.bottom - rect.top);

    }

    private void attachToActivity(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0); //获得content下的第一个子View
        firstLayout = true;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this)); //添加布局改变监听
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public void restoreHeight() {
        contentLayoutParams.height = originalHeight;
        contentView.requestLayout();
        lastVisibleHeight = 0;
    }

    public static KeyboardResizer getInstance() {
        return instance;
    }

    public void setListening(boolean flag) {
        listening = flag;
    }

    public void initialize(Activity activity) {
        attachToActivity(activity);
    }

    /**
     * 根据键盘的高度来判断是否需要调整height
     */
    public void adjustForKeyboard() {
        //可视高度
        int visibleHeight = getVisibleHeight();
        // Comparing with the last visible height means a layout pass with no size change does no
        // work and requests no new layout.
        if (visibleHeight != lastVisibleHeight) {
            int heightDif = contentView.getRootView().getHeight() - visibleHeight;
            // Example: root 2000 px and visible 1200 px give heightDif 800. That is more than 2000
            // / 4 = 500, so the keyboard counts as open and the height becomes 1200, plus
            // statusBarHeight on KitKat and later.
            if (heightDif > contentView.getRootView().getHeight() / 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentLayoutParams.height = contentView.getRootView().getHeight() - heightDif + statusBarHeight;
                } else {
                    contentLayoutParams.height = contentView.getRootView().getHeight() - heightDif;
                }
            } else {
                contentLayoutParams.height = originalHeight;
            }
            contentView.requestLayout();
            // The height is stored only after a change is applied. restoreHeight resets it to 0,
            // so the next adjustment always runs.
            lastVisibleHeight = visibleHeight;
        }
    }

}

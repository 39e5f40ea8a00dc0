// Stand-in for GSYVideoPlayer's SmallVideoTouch (its package keeps the ProGuard name d: the real one is
// not known): the library is not on Maven Central. Lets the user drag the small-window player, kept
// inside the given right and bottom margins; a tap toggles its controls.
package com.shuyu.gsyvideoplayer.d;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class SmallVideoTouch implements View.OnTouchListener {
    private final GSYBaseVideoPlayer player;
    private final int marginRight;
    private final int marginBottom;
    private int downX;
    private int downY;
    private int startLeft;
    private int startTop;
    private boolean moved;

    public SmallVideoTouch(GSYBaseVideoPlayer player, int marginRight, int marginBottom) {
        this.player = player;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
    }

    public boolean onTouch(View v, MotionEvent event) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) player.getLayoutParams();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                startLeft = lp.leftMargin;
                startTop = lp.topMargin;
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - downX;
                int dy = (int) event.getRawY() - downY;
                moved |= Math.abs(dx) > 5 || Math.abs(dy) > 5;
                lp.leftMargin = Math.max(0, Math.min(startLeft + dx, marginRight));
                lp.topMargin = Math.max(0, Math.min(startTop + dy, marginBottom));
                player.setLayoutParams(lp);
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) player.onClickUiToggle();
                break;
        }
        return true;
    }
}

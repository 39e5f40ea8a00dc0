/*
 * Lets the user drag the refresh button by translation, then on release hands it to
 * RefreshViewManager to snap to an edge, treating a press that barely moved as a click. All drag
 * state lives in RefreshViewManager's shared fields: a down event sets the origin and click
 * candidacy, moves read them, and up or cancel resets lastTouchX/Y to zero. The other branches
 * treat that zero pair as meaning no press is in progress.
 */
package com.melvabex.joke.jokemodule.homelist

import android.view.MotionEvent
import android.view.View

import com.blankj.utilcode.util.LogUtils

/**
 * 刷新按钮触摸监听（拖动、贴边与点击）
 */
class RefreshTouchListener(private val view: View): View.OnTouchListener{

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        if (!RefreshViewManager.enabled) {
            return false;
        }

        LogUtils.d("bindRefreshView enable:" + RefreshViewManager.enabled)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // While a snap animation runs, the origin from the earlier press is kept, so a
                // drag that starts mid-animation is measured from that point.
                if (!RefreshViewManager.animating) {
                    LogUtils.d("on action down left : ${view.left} , top : ${view.top}" +
                            " , right : ${view.right} , bottom : ${view.bottom}")
                    RefreshViewManager.downRawX = event.rawX
                    RefreshViewManager.downRawY = event.rawY
                }
                RefreshViewManager.lastTouchX = event.rawX
                RefreshViewManager.lastTouchY = event.rawY
                // 点击候选：若后续无明显移动则视为点击
                RefreshViewManager.clickCandidate = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (RefreshViewManager.lastTouchX == 0f && RefreshViewManager.lastTouchY == 0f) {
                    return false
                }

                v.translationX = event.rawX - RefreshViewManager.downRawX
                val tentativeY = event.rawY - RefreshViewManager.downRawY
                v.translationY = RefreshViewManager.clampToPagerBounds(tentativeY)
                // 移动超过轻微阈值则取消点击候选
                if (Math.abs(event.rawX - RefreshViewManager.lastTouchX) > 10
                    || Math.abs(event.rawY - RefreshViewManager.lastTouchY) > 10
                ) {
                    // Moves never update lastTouchX/Y, so this 10 px limit is measured from the
                    // down point: a down at (100, 200) and a move to (105, 215) gives dy 15 and
                    // ends the click candidacy.
                    RefreshViewManager.clickCandidate = false
                }

            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                if (RefreshViewManager.lastTouchX == 0f && RefreshViewManager.lastTouchY == 0f) {
                    return false
                }

                // Set before snapToEdge so that a new press during the animation keeps its origin;
                // RefreshAnimatorListener clears it when the animation ends.
                RefreshViewManager.animating = true
                RefreshViewManager.snapToEdge(v)
                // 若为点击候选，手动触发点击事件
                if (RefreshViewManager.clickCandidate) {
                    v.performClick()
                }
                RefreshViewManager.lastTouchX = 0F
                RefreshViewManager.lastTouchY = 0F
            }
        }

        /*
        * 注意！！！注意！！！注意！！！
        * 此处绝对不能返回false，因为这样Move与Up事件是不会被系统拿到的。
        * */
        return true
    }
}

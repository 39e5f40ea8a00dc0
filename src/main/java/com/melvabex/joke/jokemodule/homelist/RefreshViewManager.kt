/*
 * Holds the process-wide state and geometry of a draggable refresh button and drives its whole
 * lifecycle. bindRefreshView stores the view, attaches RefreshTouchListener and restores the
 * position saved with SPUtils. During a drag, clampToPagerBounds limits the vertical translation.
 * On release, snapToEdge animates the button to the left or right edge and away from the sign-in
 * button, and RefreshAnimatorListener then calls saveLastPosition and placeRefreshView to turn the
 * final x and y into margins. clampToSignInButton and clampToPagerBounds both read refreshView, so
 * bindRefreshView must run before any touch.
 */
package com.melvabex.joke.jokemodule.homelist

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.melvabex.joke.jokemodule.R

@SuppressLint("StaticFieldLeak")
object RefreshViewManager {

    const val LAST_REFRESH_X_KEY = "SP_KEY_LAST_REFRESH_X"
    const val LAST_REFRESH_Y_KEY = "SP_KEY_LAST_REFRESH_Y"

    // 运行时状态（非持久化）
    var downRawX: Float = 0f
    var downRawY: Float = 0f
    var lastTouchX: Float = 0f
    var lastTouchY: Float = 0f
    var enabled: Boolean = true
    var refreshView: View? = null
    var animating: Boolean = false
    /**
     * These cache the global top and bottom of the pager's visible rect; when both are zero they
     * have not been measured yet.
     */
    var topBound: Int = 0
    var bottomBound: Int = 0
    // 点击候选（未发生明显移动时视为点击）
    var clickCandidate: Boolean = true

    val animDuration = 100L

    // 贴边极限位置（基于屏幕宽度）
    val leftEdge: Int = SizeUtils.dp2px(11f)
    /**
     * This is evaluated once, when the object is first used, so it reflects the screen width at
     * that moment.
     */
    val rightEdge: Int = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(61f))

    fun getSavedPosition(): FloatArray {
        val x: Float = SPUtils.getInstance().getFloat(LAST_REFRESH_X_KEY)
        val y: Float = SPUtils.getInstance().getFloat(LAST_REFRESH_Y_KEY)
        return floatArrayOf(x, y)
    }

    fun bindRefreshView(view: View) {
        refreshView = view
        view.setOnTouchListener(RefreshTouchListener(view))

        // 恢复上次位置
        val pos = getSavedPosition()
        val savedX = pos[0]
        val savedY = pos[1]
        // A saved position with either coordinate at zero or below is not restored, and the
        // layout's own placement stays.
        if (savedX > 0 && savedY > 0) {
            placeRefreshView(view, savedX, savedY)
        }
    }

    fun saveLastPosition(x: Float, y: Float) {
        SPUtils.getInstance().put(LAST_REFRESH_X_KEY, x)
        SPUtils.getInstance().put(LAST_REFRESH_Y_KEY, y)
    }

    fun placeRefreshView(refreshView: View, x: Float, y: Float) {

        LogUtils.d("changeRefreshViewPosition x:$x , Y:$y")

        // Layout params of any other type leave the view untouched.
        if (refreshView.layoutParams is RelativeLayout.LayoutParams) {
            val layouParams = refreshView.layoutParams as RelativeLayout.LayoutParams
            /**
             * 删除 [layout_alignParentRight] 和 [layout_alignParentBottom] 规则，已适配左贴边
             */
            layouParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            layouParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            // With the right and bottom rules gone, the margins place the view from the parent's
            // top-left corner. Translation is zeroed because x and y already include it.
            layouParams.setMargins(x.toInt(), y.toInt(), 0, 0)
            refreshView.translationX = 0f
            refreshView.translationY = 0f
            refreshView.requestLayout()
        }
    }

    /**
     * 贴边
     *
     * @param refreshView 刷新按钮
     */
    fun snapToEdge(refreshView: View) {

        // ScreenUtils.getScreenWidth() is used when the parent is not a View.
        var parentWidth = ScreenUtils.getScreenWidth()
        if (refreshView.parent != null && refreshView.parent is View) {
            parentWidth = (refreshView.parent as View).width
        }

        // Parent width 1080, x 400, width 100: 450 < 540, so the view snaps to leftEdge.
        val targetX = if (refreshView.x + (refreshView.width / 2) < parentWidth / 2) leftEdge else rightEdge
        // Only the vertical target is adjusted for the sign-in button; the horizontal target is
        // always one of the two edges.
        val targetTop = clampToSignInButton(refreshView.y as Float)

        val animatorX = ObjectAnimator.ofFloat(refreshView, "x", refreshView.x, targetX.toFloat()).setDuration(animDuration)
        val animatorY = ObjectAnimator.ofFloat(refreshView, "y", refreshView.y, targetTop).setDuration(animDuration)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorX, animatorY)
        animatorSet.start()
        animatorSet.addListener(RefreshAnimatorListener(refreshView))
    }

    /**
     * 基于签到按钮的上拉位置进行移动
     */
    fun clampToSignInButton(top: Float): Float {

        /**
         * 刷新按钮父容器的height
         */
        val parentHeight = (refreshView!!.parent as View).height
        /**
         * 当前刷新按钮的bottom
         */
        val bottom: Float = (refreshView!!.height + top).toFloat()
        /**
         * 签到按钮的bottom
         */
        val signInBottom = parentHeight - Utils.getApp().resources.getDimensionPixelSize(R.dimen.joke_home_sign_in_button_bottom_margin)
        /**
         * 签到按钮的top
         */
        val signInTop = signInBottom - Utils.getApp().resources.getDimensionPixelSize(R.dimen.joke_home_sign_in_button_height)
        /**
         * 调整后位置
         */
        var targetTop = top

        /**
         * 如果刷新按钮的上下位置与签到按钮的上下位置有交叉重叠则上下调整刷新按钮位置 ,
         * 且调整目标以刷新按钮上下边距与签到按钮上下边距和的的中位线
         * 有一个交叉就应该调整
         */
        if ((top > signInTop && top < signInBottom) || (bottom > signInTop && bottom < signInBottom)) {
            // Example: a parent 2000 px high with dimens of 200 and 100 gives a band from 1700 to
            // 1800. A 150 px button at top 1600 ends at 1750, and its centre at 1675 lies above
            // 1750, so it moves up to 1550.
            if ((top + bottom) / 2 < (signInTop + signInBottom) / 2) {
                targetTop = (signInTop - refreshView!!.height).toFloat()
            } else {
                targetTop = signInBottom.toFloat()
            }
        }
        return targetTop
    }

    /**
     * 根据 ViewPager 的可见区域动态计算当前按钮上下限
     */
    fun clampToPagerBounds(tentativeTop: Float): Float {

        var downTopY: Float // 限制在 ViewPager 的上下边界内
        if (topBound == 0 && bottomBound == 0) {
            val parent = refreshView?.parent as ViewGroup
            val vp = parent.findViewById<View>(R.id.vp)
            val rect = Rect()
            vp!!.getGlobalVisibleRect(rect)
            topBound = rect.top
            bottomBound = rect.bottom
        }
        val nextTop: Float? = refreshView?.run { top + tentativeTop  }
        val nextBottom: Float? = refreshView?.run { nextTop?.plus(height)  }
        downTopY = tentativeTop

        // The result is a translationY relative to the view's laid-out top. With a top of 500, a
        // topBound of 200 and a tentative value of -400, nextTop is 100, so -300 is returned and
        // the button's top sits at 200.
        if (nextTop!! < topBound) {
            downTopY = (topBound - refreshView!!.top).toFloat()
        } else if (nextBottom!! > bottomBound) {
            val maxTop = bottomBound - refreshView!!.height
            downTopY = (maxTop - refreshView!!.top).toFloat()
        }
        return downTopY
    }

}

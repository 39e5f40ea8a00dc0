/*
 * Computes how to scale and offset a movie of a given size inside a view so that it follows an
 * ImageView.ScaleType. applyScaleType resets every field, then sets scale, scaleX, scaleY,
 * translateX, translateY and widthFit, which the getters expose. Values given through the setters
 * are overwritten by the next applyScaleType call that gets nonzero sizes.
 */
package com.opensource.svgaplayer.matrix

import android.widget.ImageView

/**
 * <pre>
 *     desc  : 处理画布缩放关系
 * </pre>
 */
class ScaleMatrix {

    /**
     * Uniform factor, equal to scaleX and scaleY in every branch except FIT_XY, where it is the
     * larger of the two.
     */
    private var scale = 1f
    /**
     * True when the width ratio chose the factor; false when height did or nothing was scaled.
     */
    private var widthFit = false
    private var translateX = 0f
    private var translateY = 0f
    private var scaleX = 1f
    private var scaleY = 1f

    fun setWidthFit(widthFit: Boolean) {
        this.widthFit = widthFit
    }

    fun isWidthFit(): Boolean {
        return widthFit
    }

    fun setTranslateX(translateX: Float) {
        this.translateX = translateX
    }

    fun getTranslateX(): Float {
        return translateX
    }

    fun setTranslateY(translateY: Float) {
        this.translateY = translateY
    }

    fun getTranslateY(): Float {
        return translateY
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun getScale(): Float {
        return scale
    }

    fun setScaleX(scaleX: Float) {
        this.scaleX = scaleX
    }

    fun getScaleX(): Float {
        return scaleX
    }

    fun setScaleY(scaleY: Float) {
        this.scaleY = scaleY
    }

    fun getScaleY(): Float {
        return scaleY
    }

    private fun reset() {
        scale = 1f
        translateX = 0f
        translateY = 0f
        scaleX = 1f
        scaleY = 1f
        widthFit = false
    }

    /**
     * 处理Movie缩放
     *
     * @param viewWidth  view宽度
     * @param viewHeight view高度
     * @param movieWidth movie宽度
     * @param movieHeight movie高度
     */
    fun applyScaleType(viewWidth: Float, viewHeight: Float, movieWidth: Float,
                       movieHeight: Float, scaleType: ImageView.ScaleType
    ) {
        //需要判断一下参数
        if (viewWidth == 0f
            || viewHeight == 0f
            || movieWidth == 0f
            || movieHeight == 0f) {
            // A zero size would make the ratios below infinite or NaN, so the previous values are
            // kept.
            return
        }
        // Starts from identity, so each branch sets only what differs; CENTER, for example, leaves
        // scale at 1.
        reset()
        // Centers an unscaled movie and goes negative when the movie is larger: view 100, movie
        // 140 gives -20.
        val offsetViewX: Float = (viewWidth - movieWidth) / 2
        val offsetViewY: Float = (viewHeight - movieHeight) / 2
        when(scaleType){
            ImageView.ScaleType.CENTER -> {
                translateX = offsetViewX
                translateY = offsetViewY
            }
            ImageView.ScaleType.CENTER_CROP -> {
                // The movie is wider in aspect, so heights are matched and the sides are cropped.
                // Example: view 100x100, movie 200x100 gives scale 1 and translateX -50.
                if (movieWidth / movieHeight > viewWidth / viewHeight) {
                    scale = viewHeight / movieHeight
                    widthFit = false
                    scaleX = scale
                    scaleY = scale
                    translateX = (viewWidth - movieWidth * scale) / 2
                } else {
                    scale = viewWidth / movieWidth
                    widthFit = true
                    scaleX = scale
                    scaleY = scale
                    translateY = (viewHeight - movieHeight * scale) / 2
                }
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                // The movie is left unscaled only when it is strictly smaller in both dimensions.
                // An equal size falls to the fitting branches, which then compute scale 1 on that
                // side.
                if (movieWidth < viewWidth && movieHeight < viewHeight) {
                    // No need to do water fall match the original size. Just center it.
                    // 当摄像不足宽和高，则移动位置
                    translateX = offsetViewX
                    translateY = offsetViewY
                } else if (movieWidth / movieHeight > viewWidth / viewHeight) {
                    // Width only match.
                    // 宽匹配
                    scale = viewWidth / movieWidth
                    widthFit = true
                    scaleX = scale
                    scaleY = scale
                    translateY = (viewHeight - movieHeight * scale) / 2
                } else {
                    // Height only match
                    // 高匹配
                    scale = viewHeight / movieHeight
                    widthFit = false
                    scaleX = scale
                    scaleY = scale
                    translateX = (viewWidth - movieWidth * scale) / 2
                }
            }
            ImageView.ScaleType.FIT_CENTER -> {
                // Unlike CENTER_INSIDE, this also enlarges a small movie. Example: view 200x200,
                // movie 100x50 gives ratio 2 > 1, scale 2 and translateY 50.
                if (movieWidth / movieHeight > viewWidth / viewHeight) {
                    // Width only match.
                    // 宽匹配
                    scale = viewWidth / movieWidth
                    widthFit = true
                    scaleX = scale
                    scaleY = scale
                    translateY = (viewHeight - movieHeight * scale) / 2
                } else {
                    // Height only match
                    // 高匹配
                    scale = viewHeight / movieHeight
                    widthFit = false
                    scaleX = scale
                    scaleY = scale
                    translateX = (viewWidth - movieWidth * scale) / 2
                }
            }
            ImageView.ScaleType.FIT_START -> {
                // Same factors as FIT_CENTER but with no translation, so the movie sits in the
                // top-left corner.
                if (movieWidth / movieHeight > viewWidth / viewHeight) {
                    // Width only match.
                    // 宽匹配
                    scale = viewWidth / movieWidth
                    widthFit = true
                    scaleX = scale
                    scaleY = scale
                } else {
                    // Height only match
                    // 高匹配
                    scale = viewHeight / movieHeight
                    widthFit = false
                    scaleX = scale
                    scaleY = scale
                }
            }
            ImageView.ScaleType.FIT_XY -> {
                // 宽高分别缩放，取较大的缩放值
                scale = Math.max(viewWidth / movieWidth, viewHeight / movieHeight)
                widthFit = viewWidth / movieWidth > viewHeight / movieHeight
                scaleX = viewWidth / movieWidth
                scaleY = viewHeight / movieHeight
            }
            ImageView.ScaleType.FIT_END -> {
                if (movieWidth / movieHeight > viewWidth / viewHeight) {
                    // Width only match.
                    // 宽匹配
                    scale = viewWidth / movieWidth
                    scaleX = scale
                    scaleY = scale
                    widthFit = true
                    // All leftover space goes before the movie, pushing it to the bottom edge, or
                    // to the right edge in the else branch. Example: view 100x200, movie 100x50
                    // gives translateY 150.
                    translateY = viewHeight - movieHeight * scale
                } else {
                    // Height only match
                    // 高匹配
                    scale = viewHeight / movieHeight
                    scaleX = scale
                    scaleY = scale
                    widthFit = false
                    translateX = viewWidth - movieWidth * scale
                }
            }
            else -> {
                // MATRIX, the only ScaleType left, matches the view width with no translation.
                scale = viewWidth / movieWidth
                widthFit = true
                scaleX = scale
                scaleY = scale
            }
        }
    }
}

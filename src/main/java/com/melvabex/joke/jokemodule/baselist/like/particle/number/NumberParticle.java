/*
 * A particle that draws the live like count instead of an image. BaseLikeAction adds it to its
 * long-press particle system. Each update raises the count while auto update is on, and each draw
 * splits the current count into digits and paints the matching LikeIconCache bitmaps in a row
 * above the particle's position.
 */
package com.melvabex.joke.jokemodule.baselist.like.particle.number;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Log;

import com.blankj.utilcode.util.SizeUtils;
import com.melvabex.joke.componentservice.module.joke.bean.ILikeAction;
import com.melvabex.joke.jokemodule.baselist.like.LikeIconCache;

import com.plattysoft.leonids.Particle;
import java.util.ArrayList;
import java.util.List;

public class NumberParticle extends Particle {
    /**
     * Example: updateCount runs 0, 1, 2, 3, 4, 5, and at 5 the count rises by one and updateCount
     * resets, so the count grows once every six updates.
     */
    protected static final int UPDATE_LIMIT = 5;
    protected static final int NUMBER_SPACING = SizeUtils.dp2px(  20);
    protected static final int NUMBER_BASELINE = SizeUtils.dp2px(  60);
    private int updateCount;
    protected ILikeAction likeAction;
    private boolean needAutoUpdateNum;

    public NumberParticle(ILikeAction likeAction){
        this.likeAction = likeAction;
        needAutoUpdateNum = true;
    }

    /**
     * Stores the x position in b and n and the y position in c and o; draw reads b and c, and the
     * time argument is not used.
     */
    @Override
    public void configure(long miliseconds, float xPosition, float yPosition) {
        this.b = this.n = xPosition;
        this.c = this.o = yPosition;
    }

    @Override
    public boolean update(long timeToUpdate) {
        // While auto update is on, the like count grows by one every few updates
        if (needAutoUpdateNum){
            if (updateCount >= UPDATE_LIMIT) {
                likeAction.setLikeActionNum(likeAction.getLikeActionNum() + 1);
                updateCount = 0;
            }else {
                updateCount++;
            }
        }
        Log.i("NumberParticle", "needAutoUpdateNum : " + needAutoUpdateNum + "update updateLimitNum :" + updateCount + " -- currentNumber : " + likeAction.getLikeActionNum());
        return true;
    }

    @Override public void draw(Canvas c) {
        List<Integer> digits = toDigits(null, likeAction.getLikeActionNum());
        for (int i = 0; i < digits.size(); i++) {
            Bitmap bitmap = LikeIconCache.getInstance().getBitmaps().get((digits.get(i)));
            Matrix matrix = new Matrix();
            int a= SizeUtils.dp2px( 30);
            // Example: count 123 draws 1, 2 and 3 at x minus SizeUtils.dp2px(30) plus 0, 1 and 2 times
            // NUMBER_SPACING, NUMBER_BASELINE above y.
            matrix.postTranslate(NumberParticle.this.b - a + NUMBER_SPACING * (i), NumberParticle.this.c - NUMBER_BASELINE);
            c.drawBitmap(bitmap, matrix, this.m);
        }
    }

    /**
     * BaseLikeAction passes false on release, so the count stops growing while the particle is
     * still drawn.
     */
    public void setAutoUpdate(boolean update) {
        needAutoUpdateNum = update;
    }

    // Splits the number into its decimal digits, most significant first
    protected List<Integer> toDigits(List<Integer> digits, int number) {
        if (digits == null) {
            digits = new ArrayList<>();
        }
        // Example: 105 adds 5, then 0, then 1 at the front, giving [1, 0, 5]. A number of 0 or
        // less adds nothing, so draw paints no digits.
        if (number > 0) {
            int digit = number % 10;
            digits.add(0, digit);
            digits = toDigits(digits, number / 10);
        }
        return digits;
    }

}

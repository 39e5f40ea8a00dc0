/*
 * Draws the like count as digit bitmaps, as NumberParticle does, but placed closer to the
 * particle's x position.
 */
package com.melvabex.joke.jokemodule.baselist.like.particle.db;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.blankj.utilcode.util.SizeUtils;
import com.melvabex.joke.componentservice.module.joke.bean.ILikeAction;
import com.melvabex.joke.jokemodule.baselist.like.LikeIconCache;
import com.melvabex.joke.jokemodule.baselist.like.particle.number.NumberParticle;

import java.util.List;

public class DbNumberParticle extends NumberParticle {
    public DbNumberParticle(ILikeAction likeAction) {
        super(likeAction);
    }

    /**
     * Same as the NumberParticle draw, but the offset subtracted from x is SizeUtils.dp2px(15) instead of
     * SizeUtils.dp2px(30).
     */
    @Override public void draw(Canvas canvas) {
        List<Integer> digits = toDigits(null,likeAction.getLikeActionNum());
        // Example: count 42 draws digit 4 at b minus dp2px(15) and digit 2 one NUMBER_SPACING to
        // its right, both NUMBER_BASELINE above c. A count of 0 or less yields no digits and draws
        // nothing.
        for (int i = 0; i < digits.size(); i++) {
            Bitmap bitmap = LikeIconCache.getInstance().getBitmaps().get((digits.get(i)));
            Matrix matrix = new Matrix();
            int a= SizeUtils.dp2px(  15);
            matrix.postTranslate(b - a + NUMBER_SPACING * (i), c - NUMBER_BASELINE);
            canvas.drawBitmap(bitmap, matrix, m);
        }
    }
}

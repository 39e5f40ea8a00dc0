/*
 * Solid color drawable that, when constructed, takes one of the four fixed ARGB values in COLORS,
 * chosen at random with a fresh Random.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

import android.graphics.drawable.ColorDrawable;

import java.util.Random;

public class RandomColorDrawable extends ColorDrawable {

    public final static int[] COLORS = {0xfff1d4d9, 0xffd5dad3, 0xffc9c0b9, 0xffdcccb3};

    public RandomColorDrawable () {
        Random random = new Random();
        int i = random.nextInt(4);
        setColor(COLORS[i]);
    }
}

/*
 * Returns one of the four fixed ARGB values in COLORS, chosen at random with a new Random on each
 * call.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

import java.util.Random;

/**
 * 随机颜色选择器
 */
public class RandomColorPicker {

    public final static int[] COLORS = {0xfff1d4d9, 0xffd5dad3, 0xffc9c0b9, 0xffdcccb3};

    public static int randomColor() {
        Random random = new Random();
        int i = random.nextInt(4);
        return COLORS[i];
    }
}

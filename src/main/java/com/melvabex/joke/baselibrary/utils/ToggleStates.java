package com.melvabex.joke.baselibrary.utils;

/**
 * 开 关 状态
 */
public class ToggleStates {

    /**
     * 开
     */
    public static final int STATE_ON = 1;

    /**
     * 关
     */
    public static final int STATE_OFF = 0;

}

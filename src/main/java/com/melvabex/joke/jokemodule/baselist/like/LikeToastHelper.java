/*
 * Shows a fixed sequence of five like tips, one per call, across app runs: a counter kept through
 * SPUtils picks the next tip and is then advanced.
 */
package com.melvabex.joke.jokemodule.baselist.like;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.melvabex.joke.baselibrary.utils.TopToastUtils;
import com.melvabex.joke.jokemodule.R;

public class LikeToastHelper {
    private static final String SP_KEY_LIKE_TOAST_NUM = "sp_key_like_toast_num";
    private static final int[] TIP_RES_IDS = {R.string.joke_like_action_tips1,R.string.joke_like_action_tips2,R.string.joke_like_action_tips3,R.string.joke_like_action_tips4,R.string.joke_like_action_tips5};

    /**
     * Example: a stored count of 0 shows tip 1 and saves 1; once the count reaches 5, nothing is
     * shown and every later call returns false.
     */
    public static boolean showTipIfAvailable(Context activity){
        int showTime = getToastNum();
        if (showTime < TIP_RES_IDS.length){
            TopToastUtils.showToast(activity, activity.getResources().getString(TIP_RES_IDS[showTime]));
            saveToastNum(showTime+1);
            return true;
        }
        return false;
    }
    private static void saveToastNum(int i){
        SPUtils.getInstance().put(SP_KEY_LIKE_TOAST_NUM,i);
    }
    private static int getToastNum(){
        return SPUtils.getInstance().getInt(SP_KEY_LIKE_TOAST_NUM,0);
    }
}

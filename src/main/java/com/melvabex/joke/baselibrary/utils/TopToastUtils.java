/*
 * Shows a short toast with a custom text layout at the top of the screen, 30dp below the status
 * bar. One static toast is kept, so each call cancels the previous toast first and cancelToast can
 * hide the current one.
 */
package com.melvabex.joke.baselibrary.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.melvabex.joke.baselibrary.R;

public class TopToastUtils {
    private static  Toast toast;

    public static void showToast(Context context, String content){
        View view = LayoutInflater.from(context).inflate(R.layout.toast_textview,null);
        TextView tvToastTips = view.findViewById(R.id.tvToastTips);
        // Cancelling before the reference is replaced keeps rapid calls from queueing toasts one
        // after another.
        if(toast != null){
            toast.cancel();
        }

        tvToastTips.setText(content);
        toast = new Toast(context);
        // The y offset is the status bar height plus 30dp converted to pixels.
        toast.setGravity(Gravity.TOP,0, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(30.0F));
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    public static void cancelToast(){
        if(toast != null){
            toast.cancel();
        }
    }
}

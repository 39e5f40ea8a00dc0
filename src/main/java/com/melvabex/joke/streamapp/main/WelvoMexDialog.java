/*
 * Dialog offering either to start teen mode or to dismiss the prompt. Every constructor inflates
 * the layout and makes this dialog the click listener of both buttons. The start button dismisses
 * the dialog, opens the turn-on screen through UserRouter, then reports confirm to the optional
 * callback. Any other click dismisses and reports cancel.
 */
package com.melvabex.joke.streamapp.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.utils.DialogUtils.DialogCallback;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.streamapp.R;

public class WelvoMexDialog extends Dialog implements View.OnClickListener {

    //青少年模式按钮
    TextView startModeButton;
    //我知道了
    TextView knowButton;
    //事件回调
    private DialogCallback listener;

    public WelvoMexDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public WelvoMexDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected WelvoMexDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * 初始化View
     *
     * @param context
     */
    private void initView(Context context) {
        // Each constructor ends here, so every instance has both buttons wired before it can be
        // shown. The layout must be set before the lookups below, or they return null.
        setContentView(R.layout.teen_main_dialog);
        //设置此页面背景为透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        startModeButton = findViewById(R.id.start_mode);
        knowButton = findViewById(R.id.tv_know);
        startModeButton.setOnClickListener(this);
        knowButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the start button confirms; knowButton, or any other view routed here, takes the
        // cancel path. Dismissal always comes before navigation or notification.
        if (v.getId() == R.id.start_mode) {
            this.dismiss();
            //跳转开启青少年模式
            UserRouter.openTurnOnWelvoMex(getContext());
            // The listener is optional; with none set, clicks still dismiss the dialog and, for
            // start, still navigate.
            if (listener != null) {
                listener.onConfirm();
            }
        }else{
            this.dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    /**
     * Can be set after construction. A later call replaces the earlier listener, and null turns
     * callbacks off.
     */
    public void setListener(DialogCallback listener) {
        this.listener = listener;
    }
}

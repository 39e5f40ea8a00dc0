/*
 * Popup holding one switch for video autoplay, shown at full width. It reads the stored setting
 * from MyServiceManager when built and writes each toggle straight back, so the switch and the
 * stored value stay in step while it is open.
 */
package com.melvabex.joke.jokemodule.home.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import com.kyleduo.switchbutton.SwitchButton;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.jokemodule.R;

public class AutoPlaySwitchPopup extends PopupWindow implements CompoundButton.OnCheckedChangeListener{

    public AutoPlaySwitchPopup(Context mContext){
        super(mContext);

        View view = View.inflate(mContext,R.layout.joke_home_nowifi_autoplay_switch_layout,null);
        // The inflated view has no parent, so these params set its full width and content height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        SwitchButton kyleSwitch = (SwitchButton) view.findViewById(R.id.switchbutton);
        kyleSwitch.setOnCheckedChangeListener(this);

        // 读取当前的用户设置
        boolean isChecked = MyServiceManager.getInstance().getAllowAutoPlayVideoWIFI();
        // The listener is attached first; if setChecked fires it, it only writes back the value
        // just read.
        kyleSwitch.setChecked(isChecked);

        //设置弹窗的View
        this.setContentView(view);

        //设置弹窗的背景
        this.setBackgroundDrawable(new ColorDrawable(0x0));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        MyServiceManager.getInstance().setAllowAutoPlayVideoWIFI(isChecked);
    }

}

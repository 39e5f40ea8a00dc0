/*
 * WeChat callback screen. After the base WXCallbackActivity handles an activity result, it passes
 * the same result to UMShareAPI for the Umeng sharing SDK.
 */
package com.melvabex.joke.beta.wxapi;

import android.content.Intent;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 类描述：微信回调页面
 */
public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Activity that hands WeChat callback results to the Umeng WeChat base class; its onActivityResult
 * only forwards to the parent.
 */
package com.melvabex.joke.streamapp.beta.wxapi;

import android.content.Intent;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

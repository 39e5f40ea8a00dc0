/*
 * Only passes onActivityResult's arguments on to WXCallbackActivity, so all of its behaviour comes
 * from that superclass.
 */
package com.melvabex.joke.streamapp.wxapi;

import android.content.Intent;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}

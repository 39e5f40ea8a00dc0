/* Stand-in for Umeng U-Share's WeChat callback page (share-wx, not served on Maven Central). WeChat
 * never calls back here, so it is a plain Activity that finishes once shown. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

/*
 * Result of asking the server to set the debug user level: a failure toasts the error message,
 * while a success toasts and stores the level locally.
 */
package com.melvabex.joke.mymodule.view.debug;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class DebugLevelSetCallback implements ApiServiceManager.NetCallback<Object> {
    final DebugUserLevelListener listener;
    final int level;

    DebugLevelSetCallback(DebugUserLevelListener debugUserLevelListener, int i) {
        this.listener = debugUserLevelListener;
        this.level = i;
    }

    @Override
    public void onFailed(ApiError apiError) {
        ToastUtils.showShort("设置失败：" + apiError.getMessage());
    }

    @Override
    public void onSucceed(Object obj) {
        ToastUtils.showShort("设置成功");
        // This literal must stay equal to DebugModeActivity.USER_LEVEL_KEY, which initData reads
        // to pre-select the level button; it is written only after the server accepts the level.
        SPUtils.getInstance().put("se_key_user_level", this.level);
    }
}

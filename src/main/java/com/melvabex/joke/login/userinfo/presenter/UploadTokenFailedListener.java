/*
 * Called when fetching an upload token for the avatar fails. It ends the wait by hiding the
 * progress dialog and shows the error message after a fixed prefix.
 */
package com.melvabex.joke.login.userinfo.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.qiniu.QiNiuManager;

class UploadTokenFailedListener implements QiNiuManager.IGetTokenFailedListener {
  final UserInfoPresenter presenter;

  UploadTokenFailedListener(UserInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void getTokenFailed(String path, ApiError errorMsg) {
    presenter.hideProgressDialog();
    ToastUtils.showShort("上传失败:" + errorMsg.getMessage());
  }
}

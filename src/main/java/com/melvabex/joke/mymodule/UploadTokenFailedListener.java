/*
 * When fetching an upload token fails, shows a short failure toast and closes the presenter's
 * upload dialog. The type and error arguments do not affect what happens.
 */
package com.melvabex.joke.mymodule;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.qiniu.QiNiuManager;

class UploadTokenFailedListener implements QiNiuManager.IGetTokenFailedListener {
  final FeedbackPresenter presenter;

  UploadTokenFailedListener(FeedbackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void getTokenFailed(String type, ApiError error) {
    ToastUtils.showShort("上传失败！");
    presenter.dismissUploadDialog();
  }
}

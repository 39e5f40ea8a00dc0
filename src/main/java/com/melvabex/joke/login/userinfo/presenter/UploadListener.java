/*
 * Listens to the avatar upload started by UserInfoPresenter. On success, it stores the uploaded
 * file's key from the response in the presenter and then starts the remote profile update, so the
 * update follows the upload. On failure it only hides the dialog, with no message, and progress
 * updates are ignored.
 */
package com.melvabex.joke.login.userinfo.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.qiniu.android.http.ResponseInfo;
import com.melvabex.joke.componentservice.qiniu.QiNiuManager;

import org.json.JSONObject;

class UploadListener implements QiNiuManager.IUploadListener {
  final UserInfoPresenter presenter;

  UploadListener(UserInfoPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFail(String key, ResponseInfo info, JSONObject response) {
    presenter.hideProgressDialog();
  }

  @Override
  public void onUploading(String key, double percent) {

  }

  @Override
  public void onSuccess(String key, ResponseInfo info, JSONObject response) {
    LogUtils.e("key::" + key + ",,info" + info + ",,,response::" + response);
    // optString returns "" when the response has no "key", so the update then goes out with an
    // empty avatar key.
    presenter.avatarKey = response.optString("key");
    presenter.updateUserInfoRemote();
  }
}

/*
 * Lets the user write a post title and attach either photos or a single video, acting as the view
 * side of PublishArticleContract. Taps on the icons, the publish button and back are handed to the
 * presenter with the current media list. The presenter calls back into choosePhoto or chooseVideo,
 * or into one of the give-up dialogs whose confirm reaches them. Picker results arrive in
 * onActivityResult and replace the media shown in PublishMediaView. The fragment also registers
 * with the PublishManager singleton, and when a publish starts it posts an EmptyHolderI event and
 * closes its host activity.
 */
package com.melvabex.joke.postedmodule.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.ClickUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.baselibrary.utils.PhotoPickUtils;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.componentservice.event.EmptyHolderI;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.componentservice.module.config.ConfigService;
import com.melvabex.joke.componentservice.module.post.OnPublishListener;
import com.melvabex.joke.postedmodule.PublishArticleContract;
import com.melvabex.joke.postedmodule.R;
import com.melvabex.joke.postedmodule.R2;
import com.melvabex.joke.postedmodule.publish.PublishManager;
import com.melvabex.joke.postedmodule.view.adapter.PublishPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditArticleFragment extends PresenterFragment<PublishArticleContract.Presenter> implements PublishArticleContract.View , OnPublishListener, PublishPhotoAdapter.PublishPhotoListener {

    /**
     * CHOOSE_* codes are used when the user opens a picker from inside the editor. EDIT_VIDEO and
     * PICK_PHOTO are used only for the picker opened automatically in initData. Cancelling one of
     * those two closes the editor.
     */
    private static final int REQUEST_CHOOSE_VIDEO = 1;
    private static final int REQUEST_CHOOSE_PHOTO = 2;
    private static final int REQUEST_EDIT_VIDEO = 3;
    private static final int REQUEST_PICK_PHOTO = 4;
    /**
     * These must match EditArticleActivity's values exactly. Only TYPE_PHOTO and TYPE_VIDEO cause
     * a branch in initData.
     */
    private static final String EXTRA_KEY_TYPE = "intent_key_type";
    private static final String TYPE_PHOTO = "intent_type_photo";
    private static final String TYPE_VIDEO = "intent_type_video";
    private static final String TYPE_TEXT = "intent_type_text";
    @BindView(R2.id.topbar)
    Topbar mTopbar;
    @BindView(R2.id.et_title)
    EditText mEtTitle;
    @BindView(R2.id.iv_choose_video)
    ImageView mIvChooseVideo;
    @BindView(R2.id.iv_choose_photo)
    ImageView mIvChoosePhoto;
    @BindView(R2.id.tv_publish)
    TextView mTvPublish;
    @BindView(R2.id.publish_media_view)
    PublishMediaView mPublishMediaView;

    private List<LocalMedia> mediaList;

    @Override
    public int getLayoutId() {
        return R.layout.post_fragment_edit_layout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registers for publish callbacks, so onPublishStart reaches this fragment, then calls
        // resetPublishing on every entry to the editor.
        PublishManager.getInstance().addOnPublishListener(this);
        PublishManager.getInstance().resetPublishing();
        // The launch type decides what opens at once. Photo opens the multi-photo picker with
        // nothing preselected, and video opens PostVideoActivity. Text, null or any other value
        // opens nothing.
        String type = savedInstanceState.getString("type");
        if (TYPE_PHOTO.equals(type)) {
            PhotoPickUtils.pickPhotos(this, REQUEST_PICK_PHOTO, null);
        }else if (TYPE_VIDEO.equals(type)) {
            startActivityForResult(new Intent(getActivity(), PostVideoActivity.class),REQUEST_EDIT_VIDEO);
        }
        // Taps inside the media grid come back through onAddClick and onPhotoClick.
        mPublishMediaView.setOnPublishPhotoListener(this);
        mTopbar.setLeftMode(1);
        mTopbar.setOnClickTopbarLeftListener(new PublishTopBarLeft());
        TypefaceManager.getInstance().applySavedTypeface(mEtTitle);
        mEtTitle.addTextChangedListener(new TitleTextWatcher());

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View root) {

    }

    @Override
    public void choosePhoto() {
        // Passes the media already shown, converted to LocalMedia, as the picker's preselection.
        // The result then replaces the whole list rather than appending to it.
        PhotoPickUtils.pickPhotos(this, REQUEST_CHOOSE_PHOTO, MediaConverter.toLocalMediaList(mPublishMediaView.getDataList()));
    }

    @OnClick(R2.id.iv_choose_photo)
    public void choosePhotoClick() {
        // Fetches the config service from the component router. If the service is not registered
        // the tap does nothing. If the config forbids pictures, a toast is shown ("image posts not
        // supported yet") instead of opening the picker.
        ConfigService component = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (component == null){
            return;
        }
        if (component.getConfig().getArticle_prohibit_pic()){
            ToastUtils.showShort("暂不支持图片发帖");
        }else {
            getPresenter().choosePhoto(mPublishMediaView.asControl().getDataList());
        }
    }

    @Override
    public void chooseVideo() {
        // Only this path has its own fast-double-click guard; choosePhoto relies on PhotoPickUtils
        // alone.
        if (ClickUtils.isFastDoubleClick()) return;
        startActivityForResult(new Intent(getActivity(), PostVideoActivity.class),REQUEST_CHOOSE_VIDEO);
    }

    @OnClick(R2.id.iv_choose_video)
    public void chooseVideoClick() {
        ConfigService component = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (component == null){
            return;
        }
        // Same config gate as choosePhotoClick, with the video flag and toast.
        if (component.getConfig().getArticle_prohibit_video()){
            ToastUtils.showShort("暂不支持视频发帖");
        }else {
            getPresenter().chooseVideo(mPublishMediaView.asControl().getDataList());
        }
    }

    @Override
    public void showCheckArticleErrorTip(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public String getEditTitleString() {
        return mEtTitle.getText().toString();
    }

    @Override
    public void showGiveUpAllContent() {
        // Only the confirm button ("是") leads anywhere: ExitCallback closes the host.
        DialogUtils.showMessageDialog(getActivity(), "是否放弃编辑内容", "否", "是", new ExitCallback());
    }

    @Override
    public void showGiveUpPhoto() {
        // Confirming here runs chooseVideo, which replaces the photos with the video the picker
        // returns.
        DialogUtils.showMessageDialog(getActivity(), "选择视频将会丢弃图片内容", "取消", "依然选择", new ChooseVideoCallback());
    }

    @Override
    public void showGiveUpVideo() {
        DialogUtils.showMessageDialog(getActivity(), "选择图片将会丢弃视频内容", "取消", "依然选择", new ChoosePhotoCallback());
    }

    @Override
    public boolean dispatchKeyEvent(int keyCode, KeyEvent event) {
        // Only a back-key press consults the presenter, returning goBack's answer negated. Every
        // other key event, including the back-key release, returns true.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return !getPresenter().goBack(mPublishMediaView.getDataList());
        }
        return true;
    }

    @Override
    protected String getEventTag() {
        return "发贴发文字界面";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On success each request replaces the shown media wholesale. Both video codes wrap the
        // single UploadMediaInfo read from "MediaEdit" into a one-element list. Both photo codes
        // convert PictureSelector's result list with MediaConverter.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CHOOSE_VIDEO:
                    // The video screen returns one UploadMediaInfo under "MediaEdit", wrapped here in a
                    // one-element list.
                    UploadMediaInfo mediaInfo2 = (UploadMediaInfo) data.getSerializableExtra("MediaEdit");
                    List<UploadMediaInfo> lsit = new ArrayList<>();
                    lsit.add(mediaInfo2);
                    mPublishMediaView.asControl().setMediaDto(lsit);
                    break;
                case REQUEST_CHOOSE_PHOTO:
                    List<UploadMediaInfo> mediaInfoList = MediaConverter.toHttpMediaList(PictureSelector.obtainMultipleResult(data));
                    mPublishMediaView.asControl().setMediaDto(mediaInfoList);
                    break;
                case REQUEST_EDIT_VIDEO:
                    UploadMediaInfo mediaInfo21 = (UploadMediaInfo) data.getSerializableExtra("MediaEdit");
                    List<UploadMediaInfo> lsit1 = new ArrayList<>();
                    lsit1.add(mediaInfo21);
                    mPublishMediaView.asControl().setMediaDto(lsit1);
                    break;
                case REQUEST_PICK_PHOTO:
                    List<UploadMediaInfo> mediaInfoList1 = MediaConverter.toHttpMediaList(PictureSelector.obtainMultipleResult(data));
                    mPublishMediaView.asControl().setMediaDto(mediaInfoList1);
                    break;
            }
        }else {

            // On cancel only the automatic pickers from initData close the host. Cancelling a
            // picker opened from inside the editor keeps the current content.
            switch (requestCode) {
                case REQUEST_EDIT_VIDEO:
                    finishHostActivity();
                    break;
                case REQUEST_PICK_PHOTO:
                    finishHostActivity();
                    break;
            }
        }
    }

    @Override
    public void onPhotoClick(int position, List<UploadMediaInfo> showList) {

    }

    @Override
    public void onAddClick(List<UploadMediaInfo> dataList) {
        // The grid's add tile goes to the same presenter call as the photo icon, but without the
        // config check in choosePhotoClick.
        getPresenter().choosePhoto(dataList);
    }

    @Override
    public void onPublishStart(final String title, final String content, List<UploadMediaInfo> mediaList, String tag) {

        // Progress, cancel, success and error callbacks are empty here. The editor reacts only to
        // the start, by posting EmptyHolderI on the default EventBus and closing.
        EventBus.getDefault().post(new EmptyHolderI());

        finishHostActivity();
    }

    @Override
    public void onProgressChanged(float progress) {

    }

    @Override
    public void onPublishCancel() {

    }

    @Override
    public void onPublishSuccess(JokeArticle article) {

    }

    @Override
    public void onPublishError(Throwable e) {
    }

    @OnClick(R2.id.tv_publish)
    public void publishClick() {

        // The title is read directly from the EditText at tap time.
        getPresenter().publish(mEtTitle.getText().toString(),mPublishMediaView.asControl().getDataList());
    }

    /**
     * Mirrors the back key: the host is finished only when goBack returns true.
     */
    class PublishTopBarLeft implements Topbar.OnClickTopbarLeftListener {

        @Override
        public void onClickTopbarLeft() {
            if (getPresenter().goBack(mPublishMediaView.getDataList())) {
                finishHostActivity();
            }
        }

        public void onTextClick(View v) {
            // No Text
        }
    }

    class TitleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Each dialog callback overrides only onConfirm.
     */
    class ExitCallback extends DialogUtils.DialogCallback {

        @Override
        public void onConfirm() {
            finishHostActivity();
        }
    }

    class ChoosePhotoCallback extends DialogUtils.DialogCallback {

        @Override
        public void onConfirm() {
            choosePhoto();
        }
    }

    class ChooseVideoCallback extends DialogUtils.DialogCallback {

        @Override
        public void onConfirm() {
            chooseVideo();
        }
    }

    /**
     * getActivity() returns null once the fragment is detached, so a late dialog confirm or
     * publish callback does nothing instead of throwing.
     */
    public void finishHostActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

}

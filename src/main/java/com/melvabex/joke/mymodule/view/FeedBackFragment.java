/*
 * Runs the feedback form: a text box with a length counter, a three-column grid of picked images
 * or videos plus an "add" placeholder, a submit button and a copyable service number. initView
 * builds the grid, the adapter and the success dialog, and initData then fills in the service
 * number and attaches listeners. Picked media arrive in onActivityResult. Submit sends the text
 * and the non-placeholder items to the presenter, and onFeedBackSuccess resets the form. Hidden
 * gestures, five taps within two seconds on the counter or in the lower third of the layout, open
 * dialogs that show an id and offer to copy it.
 */
package com.melvabex.joke.mymodule.view;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.permissions.RxPermissions;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.componentservice.event.FeedBackSuccessEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.HeaderUtils;
import com.melvabex.joke.componentservice.http.model.UserInfo;
import com.melvabex.joke.componentservice.http.model.VersionInfo;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.my.ChatMessage;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.mymodule.MyContract;
import com.melvabex.joke.mymodule.R;
import com.melvabex.joke.mymodule.R2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 意见反馈页
 */
public class FeedBackFragment extends PresenterFragment<MyContract.Presenter> implements MyContract.View, View.OnTouchListener {
    @BindView(R2.id.edt_advise)
    EditText edtAdvise;
    @BindView(R2.id.tv_contentLenght)
    TextView tvContentLenght;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.tv_serviceQQNum)
    TextView tvQQNumber;
    @BindView(R2.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created on the first permission request and reused afterwards.
     */
    private RxPermissions permissions;
    FeedBackAdapter feedBackAdapter;
    /**
     * Backing list for the grid cells; addAddButton puts the placeholder, when present, at index
     * 0.
     */
    List<com.melvabex.joke.componentservice.module.my.MediaItem> dataList;
    private int screenHeight;
    private int screenWidth;
    /**
     * Timestamps of recent taps on the lower layout; handleTouchClick keeps at most five.
     */
    private List<Long> touchClickTimes = new ArrayList<>();
    private final int contentClickCount = 5;
    private final long contentClickInterval = 2000L;
    private List<Long> contentClickTimes = new ArrayList<>();
    private final int touchClickCount = 5;
    private final long touchClickInterval = 2000L;
    private final int requestImagePick = 1001;
    private final int maxImageCount = 3;
    List<LocalMedia> selectedMedia;
    private ShareService shareService;
    Activity activity;
    private FeedBackDialog feedBackDialog;

    @Override
    public void onFeedBackSuccess() {
        if (edtAdvise != null) {
            edtAdvise.setText("");
        }
        if (dataList != null) {
            dataList.clear();
            // After clear the list is empty, so addAddButton always inserts the placeholder,
            // leaving exactly one cell.
            addAddButton();
        }
        if (feedBackAdapter != null) {
            feedBackAdapter.setData(dataList);
        }

        // feedBackDialog is created in initView and must exist here; the check avoids calling show
        // on a dialog that is already visible.
        if (!feedBackDialog.isShowing()) {
            feedBackDialog.show();
        }
        // Other EventBus subscribers learn that feedback was sent.
        EventBus.getDefault().post(new FeedBackSuccessEvent());

    }

    /**
     * Makes sure a list exists, adds the placeholder if there is room and passes the list to the
     * adapter; callers change dataList first and then call this.
     */
    final void refreshAdapter() {
        if (ObjectUtils.isEmpty(dataList)) {
            dataList = new ArrayList<>();
        }
        addAddButton();
        feedBackAdapter.setData(dataList);
    }

    /**
     * The remaining MyContract.View callbacks have no use on this screen and do nothing.
     */
    @Override
    public void onGetFeedBackListSuccess(boolean canLoadMore, List<ChatMessage> chatRecordBoList) {

    }

    @Override
    public void onGetFeedBackListFailure(boolean isPullRefresh, ApiError apiError) {

    }

    @Override
    public void onGetUserInfoSuccess(UserInfo userInfo) {

    }

    @Override
    public void onGetPraiseSettingSuccess(int praiseSetting) {
    }

    @Override
    public void onVersionInfo(VersionInfo versionInfo) {
    }

    private void showCopySuccess() {
        ToastUtils.showShort("复制成功");
    }

    private void showDeviceUuidDialog() {
        final String uuid = getDeviceUuid();
        DialogUtils.showMessageDialog(activity, "设备UUID:", uuid, "取消", "复制", false, new ContentDialogListener(this, uuid));
    }

    private void showFriendIdDialog() {
        final String userUuid = getDeviceUuid();
        DialogUtils.showMessageDialog(activity, "友盟Id:", userUuid, "取消", "复制", false, new FeedBackSubmitTask(this, userUuid));
    }

    private void showUserIdDialog() {
        final String userUuid = UserServiceManager.getInstance().getUserId();
        DialogUtils.showMessageDialog(activity, "用户UserID:", userUuid, "取消", "复制", false, new ConfirmDialogListener(this, userUuid));
    }

    public static FeedBackFragment newInstance() {
        return new FeedBackFragment();
    }

    private String getServiceQqNumber() {
        // The configured number wins; when it is null or empty, the bundled string resource is
        // used instead.
        String qqNumber = ConfigRouter.getConfig().getJoinQQGroupNumber();
        if (ObjectUtils.isEmpty(qqNumber)) {
            qqNumber = StringUtils.getString(R.string.my_service_qq);
        }
        return qqNumber;
    }

    private String getDeviceUuid() {
        return HeaderUtils.getDeviceId();
    }

    @Override
    protected String getEventTag() {
        return this.getResources().getString(R.string.my_feed_back);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_fragment_feed_back;
    }


    /**
     * Checks the adapter's current first item, not dataList; returns false when there is no
     * adapter or no first item.
     */
    final boolean hasAddButton() {
        if (feedBackAdapter == null) {
            return false;
        }
        com.melvabex.joke.componentservice.module.my.MediaItem addItem = feedBackAdapter.getItem(0);
        if (ObjectUtils.isEmpty(addItem)) {
            return false;
        }
        return addItem.type == 1;
    }

    private void addAddButton() {
        // || binds looser than &&, so the placeholder goes in when the list is empty, or when it
        // holds fewer than 3 items and the adapter's first item is not already a placeholder.
        // Example: two picked images with no placeholder showing give [add, image, image]; three
        // picks add no placeholder, which caps the grid at three picks.
        if (ObjectUtils.isEmpty(dataList) || dataList.size() < 3 && !hasAddButton()) {
            dataList.add(0, new com.melvabex.joke.componentservice.module.my.MediaItem(1));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        // Screen size is read once and used for the touch-region ratios in onTouch.
        screenHeight = ScreenUtils.getScreenHeight();
        screenWidth = ScreenUtils.getScreenWidth();
        tvQQNumber.setText("客服QQ号：" + getServiceQqNumber());

        // bindListeners uses feedBackAdapter and feedBackDialog, which initView creates, so
        // initView must run before initData.
        bindListeners();
    }

    private void bindListeners() {
        edtAdvise.addTextChangedListener(new ContentLengthWatcher(this));
        EditTextUtils.addTextCompletedListener(new TextCompletedListener(this), edtAdvise);
        linearLayout.setOnTouchListener(this);
        feedBackAdapter.setItemClickListener(new FeedItemClickHandler(this));
        feedBackAdapter.setDeleteClickListener(new FeedDeleteHandler(this));
        feedBackDialog.setListener(new FeedBackDialogListener(this));//客服QQ群
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View contentView) {
        activity = getActivity();
        initRecyclerView();
        TypefaceManager.getInstance().applySavedTypeface(edtAdvise);
        feedBackDialog = new FeedBackDialog(activity);
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The 14 dp gap is converted to pixels for the three-column grid.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(14.0F), false));
        feedBackAdapter = new FeedBackAdapter();
        recyclerView.setAdapter(feedBackAdapter);
        // Starts the empty grid with just the placeholder.
        refreshAdapter();
    }

    private void handleContentLengthClick() {
        contentClickTimes.add(System.currentTimeMillis());

        // Sliding window: once five taps are stored, the newest minus the oldest must be at most
        // 2000 ms. Example: taps at 0, 300, 600, 900 and 1200 ms span 1200, which opens the dialog
        // and clears the list. Taps at 0, 1000, 1500, 1800 and 2500 span 2500, so the oldest is
        // dropped, and a next tap at 2600 is measured from 1000, a 1600 ms span that succeeds.
        if (contentClickTimes.size() == contentClickCount) {
            // Despite the names, first holds the newest tap and last the oldest.
            long first = contentClickTimes.get(contentClickCount - 1);
            long last = contentClickTimes.get(0);

            if (first - last <= contentClickInterval) {
                showFriendIdDialog();
                contentClickTimes.clear();
            } else {
                // Dropping only the oldest tap keeps four timestamps, so every later tap is tested
                // straight away.
                contentClickTimes.remove(0);
            }
        }
    }

    @OnClick(R2.id.tv_contentLenght)
    public void onClickContentLenght() {
        handleContentLengthClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request 1001 is handled; a cancelled or empty pick leaves
        // the grid unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == requestImagePick) {
            // 图片选择结果回调
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            if (ObjectUtils.isEmpty(selectedMedia)) {
                return;
            }
            //重新生成显示数据实体
            dataList.clear();
            for (LocalMedia localMedia : selectedMedia) {
                int localMediaType = PictureMimeType.isPictureType(localMedia.getPictureType());
                // Video picks become type 3 and everything else type 2, which matches the
                // adapter's video badge; only videos record videoDuration.
                int type = localMediaType == PictureMimeType.ofVideo() ? 3 : 2;

                com.melvabex.joke.componentservice.module.my.MediaItem mediaItem = new com.melvabex.joke.componentservice.module.my.MediaItem(type, localMedia.getPath());
                if (localMediaType == PictureMimeType.ofVideo()) {
                    mediaItem.videoDuration = localMedia.getDuration();
                }
                dataList.add(mediaItem);
            }
            // The loop rebuilt the list without a placeholder, so refreshAdapter adds one back if
            // fewer than three items were picked.
            refreshAdapter();
        }
    }

    /**
     * Same five-taps-in-2000-ms window as the counter. true, from the right half, shows the device
     * UUID; false, from the left half, shows the user id.
     */
    private void handleTouchClick(boolean canCopyServiceQq) {
        touchClickTimes.add(System.currentTimeMillis());

        if (touchClickTimes.size() == touchClickCount) {
            long first = touchClickTimes.get(touchClickCount - 1);
            long last = touchClickTimes.get(0);

            if (first - last <= touchClickInterval) {
                if (canCopyServiceQq) {
                    showDeviceUuidDialog();
                } else {
                    showUserIdDialog();
                }
                touchClickTimes.clear();
            } else {
                touchClickTimes.remove(0);
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            float y = motionEvent.getY();
            float x = motionEvent.getX();
            LogUtils.d("y=" + y);

            // Only taps below two thirds of the height count; for example, on a 1800 px screen y
            // must be above 1200. Note that y is relative to the touched layout while the divisor
            // is the screen height.
            if (y / screenHeight > 2f / 3) {
                LogUtils.d("ok");
                if (x / screenWidth > 0.5f) {
                    handleTouchClick(true);
                } else {
                    handleTouchClick(false);
                }
            }
        }
        // Returning false leaves the event unconsumed, so the layout still handles the touch
        // itself.
        return false;
    }

    /**
     * Drops type 1 placeholders, so [add, image, video] yields [image, video]; reads the adapter's
     * list, not dataList.
     */
    private List<com.melvabex.joke.componentservice.module.my.MediaItem> getSubmitItems() {
        List<com.melvabex.joke.componentservice.module.my.MediaItem> allItems = feedBackAdapter.getDataList();
        List<com.melvabex.joke.componentservice.module.my.MediaItem> submitItems = new ArrayList<>();
        for (int i = 0; i < allItems.size(); i++) {
            com.melvabex.joke.componentservice.module.my.MediaItem mediaItem = allItems.get(i);

            if (mediaItem.type != 1) {
                submitItems.add(mediaItem);
            }
        }

        return submitItems;
    }

    /**
     * 请求相机和存储权限
     */
    final void requestCameraPermission() {
        // RxPermissions is built lazily on the host activity; the camera and both storage
        // permissions are requested together and PermissionResultConsumer receives the outcome.
        if (ObjectUtils.isEmpty(permissions)) {
            permissions = new RxPermissions(activity);
        }
        permissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new PermissionResultConsumer(this));
    }

    @OnClick(R2.id.tv_submit)
    public void onViewClicked() {
        // No emptiness or length check happens here; the raw text and the filtered items go
        // straight to the presenter.
        String advise = edtAdvise.getText().toString();
        getPresenter().feedBack(advise, getSubmitItems());
    }

    @OnClick(R2.id.tv_serviceQQNum)
    public void onTvServiceViewClicked() {
        copyToClipboard(getServiceQqNumber());
    }

    public void copyToClipboard(String content) {
        // Uses the activity stored in initView; the toast shows only after the text has been
        // placed on the clipboard.
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(content);
        showCopySuccess();
    }
}

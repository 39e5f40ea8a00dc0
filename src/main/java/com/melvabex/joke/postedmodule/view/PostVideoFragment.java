/*
 * Lets the user pick one local video for a post. Each onStart requests storage permission; when it
 * is granted the presenter queries all videos, and results arriving through onQueryVideoSuccess
 * refill the three-column grid behind a leading addItem entry. About 100 ms later VideoPlayHandler
 * selects and loops the first publishable video. Taps go through PostVideoClickListener, which
 * shares selectedPositions and selectedVideo with this fragment. Edit hands the selected video
 * back to the host activity, and back cancels.
 */
package com.melvabex.joke.postedmodule.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.permissions.RxPermissions;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.widget.gridview.GridItemDecoration;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.postedmodule.PostVideoContract;
import com.melvabex.joke.postedmodule.R;
import com.melvabex.joke.postedmodule.R2;
import com.melvabex.joke.postedmodule.view.adapter.PostVideoAdapter;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PostVideoFragment extends PresenterFragment<PostVideoContract.Presenter> implements PostVideoContract.View {
    /**
     * Extras key under which onEditVideo returns the selected UploadMediaInfo.
     */
    public static final String MEDIA_EDIT_KEY = "MediaEdit";
    @BindView(R2.id.lp_post)
    FileVideoPlayer lvp_post;
    @BindView(R2.id.rv_video)
    RecyclerView recyclerView;

    PostVideoAdapter adapter;
    /**
     * List behind the grid; index 0 is always addItem, and the positions in selectedPositions
     * index into this list.
     */
    List<UploadMediaInfo> videoList;
    private UploadMediaInfo addItem = new UploadMediaInfo();
    /**
     * Selected grid positions. The click listener and VideoPlayHandler clear the set before adding
     * a position, so it holds at most one.
     */
    public Set<Integer> selectedPositions = new HashSet<>();
    /**
     * Video last started in the preview player; while it is null, onEditVideo finishes the
     * activity without setting RESULT_OK.
     */
    UploadMediaInfo selectedVideo;
    @SuppressLint("HandlerLeak")
    private Handler handler = new VideoPlayHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.post_video_layout;
    }

    @OnClick(R2.id.iv_back)
    public void onBack(){
        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    @OnClick(R2.id.tv_edit)
    public void onEditVideo(){
        if(selectedVideo != null){
            // The value the presenter returns replaces selectedVideo and is what gets serialized
            // into the result under MEDIA_EDIT_KEY.
            selectedVideo = getPresenter().processVideoWH(selectedVideo);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable(MEDIA_EDIT_KEY, selectedVideo);
            intent.putExtras(bundle);
            Activity activity = getActivity();
            if (activity != null){
                activity.setResult(Activity.RESULT_OK, intent);
            }
        }
        // The activity finishes whether or not a video was selected.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the preview together with the fragment; onResume resumes it.
        lvp_post.onVideoPause();
    }

    @Override
    public void onQueryVideoFail(ApiError error) {
    }

    @Override
    public void onQueryVideoSuccess(List<UploadMediaInfo> videos) {
        updateVideos(videos);
    }

    @Override
    public void onResume() {
        super.onResume();
        lvp_post.onVideoResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Permission is requested on every start, so returning to this screen queries the videos
        // again when access is granted.
        RxPermissions permissionRequester = new RxPermissions(getActivity());
        permissionRequester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new StoragePermissionConsumer(this));
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState, View findContentView) {
        lvp_post.setIsTouchWiget(false);
    }

    @Override
    public void initData(Bundle arguments) {

        videoList = new ArrayList<>();
        videoList.add(addItem);
        adapter = new PostVideoAdapter(videoList,this);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridItemDecoration(getResources().getDimensionPixelOffset(R.dimen.select_video_space), getResources().getDrawable(R.drawable.divider_all_video)));
        recyclerView.setAdapter(adapter);

        adapter.setOnPostVideoListener(new PostVideoClickListener(this));
    }

    private void updateVideos(List<UploadMediaInfo> cameraPhotos) {
        LogUtils.d("updateAllVideos cameraPhotos:");
        // The list is cleared and refilled in place, keeping addItem at index 0 ahead of the
        // queried videos.
        videoList.clear();
        videoList.add(addItem);
        videoList.addAll(cameraPhotos);
        adapter.notifyDataSetChanged();
        if(handler != null){
            // After 100 ms VideoPlayHandler either auto-plays the first publishable video or, when
            // only addItem remains, resets the player.
            handler.sendEmptyMessageDelayed(0,100);
        }

    }

    /**
     * Adds the position if it is absent or removes it if present, then redraws the whole grid so
     * the selection marks update.
     */
    void toggleSelected(int paramInt) {
        if (selectedPositions.contains(paramInt)) {
            selectedPositions.remove(paramInt);
        } else {
            selectedPositions.add(paramInt);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String getEventTag() {
        return "发贴发视频界面";
    }
}

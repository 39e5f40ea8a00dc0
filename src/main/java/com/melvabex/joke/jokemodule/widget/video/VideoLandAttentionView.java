/*
 * Badge for a video's author, laid out from layout_video_land_attention with its child views bound
 * by ButterKnife. bindData fills the avatar and shows either a follow label with a plus icon or
 * the author's nickname, depending on follow status. It then installs click listeners for
 * following and for opening the profile. dispose releases the disposable field if one has been
 * set.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;

import io.reactivex.disposables.Disposable;

public class VideoLandAttentionView extends FrameLayout {
    @BindView(R2.id.iv_add)
    ImageView ivAdd;
    @BindView(R2.id.head_view)
    HeaderView headerView;
    @BindView(R2.id.tv_attention)
    TextView tvAttention;
    /**
     * Stored by bindData and also passed to the click listener.
     */
    JokeVideoPlayer player;
    /**
     * Package-visible and never assigned in this class. dispose does nothing while it is null.
     */
    Disposable disposable;

    public VideoLandAttentionView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public VideoLandAttentionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoLandAttentionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.layout_video_land_attention, this);
        // Binding right after inflating fills the @BindView fields, which bindData relies on.
        // bindData before construction ends would throw NullPointerException.
        ButterKnife.bind(this, this);

    }

    public void bindData(final UserInfo userInfo, JokeVideoPlayer player) {
        headerView.bindUserInfo(userInfo);

        this.player = player;

        // Status 3 shows the fixed follow label and the plus icon. Any other status shows the
        // nickname and hides the icon.
        if (userInfo.getFollowStatus() == 3) {
            tvAttention.setText("关注");
            ivAdd.setVisibility(VISIBLE);
        } else {
            tvAttention.setText(userInfo.getNickName());
            ivAdd.setVisibility(GONE);
        }

        // Listeners are replaced on every bindData call, so a reused view acts for the last bound
        // user.
        setOnClickListener(new VideoLandAttentionClickListener(this, userInfo, player));
        headerView.setOnClickListener(new VideoLandProfileClickListener(this, userInfo));
    }

    public void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}

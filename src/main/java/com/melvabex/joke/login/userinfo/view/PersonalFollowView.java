/*
 * Horizontal banner on a personal homepage that invites the viewer to follow a user. setData
 * stores the user and fills in the title and avatar. showIfNeeded then binds the follow button and
 * shows the banner only when follow status is 3, the user is not the current one, and close has
 * not been tapped. updateFollowStatus hides the banner once the status is no longer 3. clickClose
 * keeps a dismissal in effect until setClickClose(false) is called.
 */
package com.melvabex.joke.login.userinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

public class PersonalFollowView extends LinearLayout {

    @BindView(R2.id.tv_title)
    TextView tvTitle;

    @BindView(R2.id.header_view)
    HeaderView headerView;

    @BindView(R2.id.tv_desc)
    TextView tvDesc;

    @BindView(R2.id.tv_follow)
    TextView tvFollow;

    @BindView(R2.id.iv_close)
    ImageView ivClose;

    private UserInfo followUser;
    /**
     * Set when the close icon is tapped; while true, showIfNeeded never shows the banner.
     */
    private boolean clickClose;

    public PersonalFollowView(Context context) {
        this(context, null);
    }

    public PersonalFollowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalFollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.otherpage_noti_bg);
        // Children are inflated into this layout before ButterKnife.bind, which looks them up by
        // id.
        LayoutInflater.from(context).inflate(R.layout.user_follow_personal_homepage, this);
        ButterKnife.bind(this);
        setOnClickListener(new FollowViewClickListener(this));
    }

    @OnClick(R2.id.header_view)
    public void onHeaderViewClicked() {
    }

    private void bindFollowButton() {
        // Hands the follow TextView to UserServiceManager, which renders and handles following for
        // followUser; no result callback is given.
        UserServiceManager.getInstance().refreshAttentionUser(followUser,
                tvFollow, null);
    }


    public void updateFollowStatus(int status) {
        // setData must have run first, since followUser is dereferenced here.
        followUser.setFollowStatus(status);
        if (3 != followUser.getFollowStatus()){
            setVisibility(GONE);
        }
    }

    public boolean getClickClose() {
        return clickClose;
    }

    @OnClick(R2.id.iv_close)
    public void onIvCloseViewClicked() {
        setVisibility(GONE);
        clickClose = true;
    }

    public void setClickClose(boolean clickClose) {
        this.clickClose = clickClose;
    }

    public void setData(UserInfo userInfo) {
        // A null user is replaced with an empty UserInfo, so later reads of followUser never see
        // null.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        followUser = userInfo;
        // null2Length0 turns a null nickname into an empty string.
        tvTitle.setText(StringUtils.null2Length0(followUser.getNickName()));
        headerView.bindUserInfo(followUser);
    }

    public void showIfNeeded(){
        // This method never hides the view; when a condition fails, the current visibility is left
        // unchanged.
        if (!clickClose && 3 == followUser.getFollowStatus() && !UserServiceManager.getInstance().isCurrentUser(followUser.getUserId())) {
            bindFollowButton();
            setVisibility(VISIBLE);
        }
    }
}

/*
 * Shows the header of a user's personal homepage and keeps it in step with that user's follow and
 * push state. setData stores a UserInfo in userInfo and fills the avatar, nickname with sex icon,
 * accompany days, counts, signature, personal tag and follow buttons from it. The click handlers,
 * updateFollowStatus and updatePushStatus later read and change that same object. Below the
 * header, the arrow expands and collapses a related-recommended-users panel with a height
 * animation, and isRelatedExpanded records which state it is in. Some positions use measured view
 * sizes, which read as 0 before the first layout.
 */
package com.melvabex.joke.login.userinfo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.widget.FollowArrowView;
import com.melvabex.joke.baselibrary.widget.PersonalDataView;
import com.melvabex.joke.componentservice.event.RelateRecommendUserReqEvent;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoLauncher;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseMedia;
import com.melvabex.joke.login.R;
import com.melvabex.joke.relateCommendUser.RelatedRecommendUserView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalInfoView extends LinearLayout {

    /**
     * 用户头像
     */
    @BindView(R.id.headerView)
    HeaderView headerView;

    /**
     * 名称
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * 内容，赞，粉丝，关注
     */
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    /**
     * 赞
     */
    @BindView(R.id.ll_praise)
    PersonalDataView llPraise;

    /**
     * 粉丝
     */
    @BindView(R.id.ll_fans)
    PersonalDataView llFans;

    /**
     * 关注
     */
    @BindView(R.id.ll_follow)
    PersonalDataView llFollow;

    /**
     * 关注状态
     */
    @BindView(R.id.ll_follow_status)
    LinearLayout llFollowStatus;

    /**
     * 追更
     */
    @BindView(R.id.iv_chase_update)
    ImageView ivChaseUpdate;

    /**
     * 简介
     */
    @BindView(R.id.tv_signature)
    TextView tvSignature;

    /**
     * 关注按钮
     */
    @BindView(R.id.tv_follow)
    TextView tvFollow;

    /**
     * 个性标签布局
     */
    @BindView(R.id.ll_personal_tag)
    LinearLayout llPersonalTagLayout;

    /**
     * 个性标签
     */
    @BindView(R.id.miv_auth_tag)
    MyLoadImageView ivPersonalAuthTag;

    /**
     * 个性标签
     */
    @BindView(R.id.tv_personality_tag)
    TextView tvPersonalAuthTag;

    /**
     * 箭头
     */
    @BindView(R.id.fl_arrow)
    FollowArrowView flArrow;

    /**
     * Panel of related recommended users, whose height is animated between 0 and expandedHeight.
     */
    @BindView(R.id.relatedRecommendUserView)
    RelatedRecommendUserView relatedRecommendUserView;

    /**
     * Visible while the related panel is collapsed and hidden while it is expanded.
     */
    @BindView(R.id.divider)
    View divider;

    /**
     * 在这里显示伴随时间
     *
     */
    @BindView(R.id.tv_accompany_days)
    TextView tvAccompanyDays;

    /**
     * 背景图与头像所在的布局
     */
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;

    /**
     * Background image, sized by adjustBackgroundSize to the screen width and the scaled drawable
     * height.
     */
    @BindView(R.id.iv_bg)
    ImageView ivBg;

    long timestamp;
    float scaleRatio;

    /**
     * Set true once expandRelatedUsers passes its checks and false by every collapse;
     * onFlArrowClicked chooses its action from it.
     */
    private boolean isRelatedExpanded;
    /**
     * Full height of the related panel in pixels, set in the constructor and used by both
     * animations.
     */
    private int expandedHeight;
    /**
     * Duration in milliseconds of both the expand and the collapse animation.
     */
    private final int defaultDuration = 200;
    /**
     * Log tag used by updateFansCountByFollow.
     */
    private String tag = PersonalInfoView.class.getSimpleName();

    public PersonalInfoView(Context context) {
        this(context, null);
    }

    public PersonalInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // ButterKnife binds the fields and click handlers declared here.
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.user_personal_info_personal_homepage, this));
        // 239 dp in pixels for the current density, e.g. 717 px at density 3.
        expandedHeight = SizeUtils.dp2px(239.0F);
        // The panel starts collapsed, so the divider starts visible.
        divider.setVisibility(VISIBLE);

        // The panel gets a RelatedUserListener wrapping this view once, at construction.
        relatedRecommendUserView.setRelatedRecommendUserViewListener(new RelatedUserListener(this));
    }

    final void getRelateRecommendUserReq() {
        //request related recommend users
        EventBus.getDefault().post(new RelateRecommendUserReqEvent());
    }

    /**
     * Status 3 is treated as disabled: the avatar shape is made visible at size 90 and the follow
     * status row is hidden. Any other value does the reverse. This needs userInfo to be set.
     */
    private void updateHeaderState() {
        boolean isDisabled = (userInfo.getStatus() == 3);
        headerView.setShapeSize(isDisabled ? View.VISIBLE : View.GONE, 90);
        llFollowStatus.setVisibility(isDisabled ? View.GONE : View.VISIBLE);
    }

    final void expandRelatedUsers() {
        // Returns with nothing changed when the panel has too few users or this view's activity is
        // not on top. In that case no exposure is reported and the flag stays false.
        if (!RelatedRecommendUserView.hasEnoughUsers(relatedRecommendUserView.users)) return;
        if (!isTopActivity()) return;
        // Exposure is reported only for an expand that passes both checks.
        relatedRecommendUserView.reportExposure();

        flArrow.setData(true);
        animateExpandView(relatedRecommendUserView);
        divider.setVisibility(GONE);
        isRelatedExpanded = true;
    }

    final void setSwipeBackEnable(boolean enable) {
        // Does nothing unless the context is a PersonalHomepageActivity.
        if ((getContext() instanceof PersonalHomepageActivity))
            ((PersonalHomepageActivity) getContext()).setSwipeBackEnable(enable);
    }

    public int getFollowViewBottom() {
        int[] location = new int[2];
        tvFollow.getLocationOnScreen(location);
        // Screen y of the follow button's bottom, less the status bar and SizeUtils.dp2px(45). Example with
        // location[1] = 500, height 80, status bar 60 and SizeUtils.dp2px(45) = 135: 500 + 80 - 60 - 135 =
        // 385. The context must be an Activity for the cast.
        return location[1] + tvFollow.getHeight()
                - ImmersionBar.getStatusBarHeight((Activity) getContext()) - SizeUtils.dp2px(45.0F);
    }

    @OnClick(R.id.fl_arrow)
    public void onFlArrowClicked() {
        // Collapsing also posts a new related-users request, while expanding only shows the users
        // already bound.
        if (isRelatedExpanded) {
            collapseRelatedUsers();
            getRelateRecommendUserReq();
        } else {
            expandRelatedUsers();
        }
    }

    @OnClick(R.id.ll_fans)
    public void onLlFansClicked() {
        // userInfo is null until setData runs, so clicks before then do nothing.
        if (userInfo == null) return;
        UserRouter.openFans(getContext(), userInfo.getUserId());
    }

    @OnClick(R.id.ll_follow)
    public void onLlFollowClicked() {
        if (userInfo == null) return;
        UserRouter.openAttention(getContext(), userInfo.getUserId());
    }

    public RelatedRecommendUserView getRelatedRecommendUserView() {
        return relatedRecommendUserView;
    }

    /**
     * Null until setData, which never stores null.
     */
    UserInfo userInfo;

    public void setData(UserInfo data) {
        // A null argument becomes an empty UserInfo, so every getter below can be called and the
        // header shows that object's defaults.
        if (data == null) {
            data = new UserInfo();
        }
        this.userInfo = data;

        // Uses headerView's current height, which is 0 before the first layout.
        adjustBackgroundSize();

        tvTitle.setText(data.getNickName());
        headerView.bindUserInfo(userInfo);
        headerView.resetHeadImage();
        headerView.hideAuthIcon();
        headerView.setIvLogoutViewRes(R.drawable.otherpage_account_icon_logout);

        int period = data.getAccompanyDays();
        // The badge appears only for a positive day count; 0 or less hides it.
        if (period > 0) {
            tvAccompanyDays.setVisibility(VISIBLE);

            //定位在头像右侧
            int left = headerView.getWidth() - headerView.getmRlRealHeader().getWidth();
            // left is the width gap between headerView and its real header image. Example with
            // headerView width 300 and right 330, real header width 240 and SizeUtils.dp2px(8) =
            // 24: left = 60, so marginLeft = 330 - 30 - 24 = 276.
            int marginLeft = headerView.getRight() - left / 2 - SizeUtils.dp2px(8.0F);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvAccompanyDays.getLayoutParams();
            // The bottom margin is half the height difference, e.g. (270 - 60) / 2 = 105. Before
            // layout, both heights are 0.
            layoutParams.setMargins(marginLeft,0,0,(headerView.getHeight()-tvAccompanyDays.getHeight())/2);
            tvAccompanyDays.setLayoutParams(layoutParams);
            tvAccompanyDays.setText(StringUtils.getString(R.string.user_accompany_days, period));
        } else {
            tvAccompanyDays.setVisibility(GONE);
        }

        // userInfo is the same object as data here, so these counts come from the argument or its
        // empty replacement.
        llPraise.setTvCount(userInfo.getUpNum());
        llFans.setTvCount(userInfo.getFansNum());
        llFollow.setTvCount(userInfo.getFollowNum());
        // When ObjectUtils.isEmpty reports true for the signature, the default signature string is shown instead.
        tvSignature.setText(ObjectUtils.isEmpty(userInfo.getSignature()) ? getResources().getString(R.string.default_user_signature): userInfo.getSignature());

        bindPersonalTag();
        refreshFollowButton();

        int sex = userInfo.getSex();
        Drawable sexIcon;
        // Sex 1 picks the male icon, 2 the female icon, and any other value the unknown icon.
        if (sex == 1) {
            sexIcon = getResources().getDrawable(R.drawable.sex_male);
        } else if (sex == 2) {
            sexIcon = getResources().getDrawable(R.drawable.sex_female);
        } else {
            sexIcon = getResources().getDrawable(R.drawable.sex_unknown);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size here.
        sexIcon.setBounds(0, 0, sexIcon.getMinimumWidth(), sexIcon.getMinimumHeight());
        tvTitle.setCompoundDrawables(null, null, sexIcon, null);

        updateHeaderState();
    }

    private void bindPersonalTag() {
        // The tag row is hidden when ObjectUtils.isEmpty reports true for the primary tag. The icon and the row
        // click are set only when a page url is present.
        if (ObjectUtils.isEmpty(userInfo.getPrimaryPersonalTag())) {

            llPersonalTagLayout.setVisibility(GONE);
        } else {
            llPersonalTagLayout.setVisibility(VISIBLE);
            tvPersonalAuthTag.setText(userInfo.getPrimaryPersonalTag());
            //自定义图标
            if (ObjectUtils.isEmpty(userInfo.getPersonPageUrl())) {
                ivPersonalAuthTag.setVisibility(GONE);
            } else {
                ivPersonalAuthTag.setVisibility(VISIBLE);
                ivPersonalAuthTag.setImageURI(userInfo.getPersonPageUrl());

                // The row click is registered only in this branch, through a
                // PersonalPageClickListener that wraps this view.
                llPersonalTagLayout.setOnClickListener(new PersonalPageClickListener(this));
            }
        }
    }

    @OnClick(R.id.headerView)
    public void onViewClicked() {
        if (userInfo == null) return;
        // Builds a one-item browse list in which the avatar url serves as the full image,
        // thumbnail and download url. It starts at position 0 with sharing hidden, and headerView
        // is passed as the view the browser opens from.
        BrowseInfo browseInfo = new BrowseInfo();
        browseInfo.position = 0;
        browseInfo.setHiddenShare(true);
        BrowseMedia media = new BrowseMedia();
        media.setType(BrowseMedia.NORMAL);
        media.setUrl(userInfo.getHeadPic());
        media.setThumbUrl(userInfo.getHeadPic());
        media.setDownLoadUrl(userInfo.getHeadPic());
        ArrayList<BrowseMedia> list = new ArrayList<>();
        list.add(media);
        browseInfo.setBrowseMediaList(list);
        BrowsePhotoLauncher.openFromSingleView(getContext(), browseInfo, 0, headerView);
    }

    final void refreshChaseUpdate() {
        // Binds ivChaseUpdate to userInfo with the my_btn_follow drawable; updatePushStatus calls
        // this after storing a new push status.
        FollowPushManager.getInstance().bindFollowButton(ivChaseUpdate, R.drawable.my_btn_follow, userInfo, null);
    }

    private void refreshFollowButton() {
        refreshChaseUpdate();
        // Binds tvFollow to the follow state first. For the current user, the lines after it then
        // override the text, color and background. The width is 86 for the current user and 60
        // otherwise, both through SizeUtils.dp2px.
        UserServiceManager.getInstance().refreshAttentionUser(userInfo, tvFollow, new AttentionResultCallback(this));
        // The cast relies on tvFollow sitting in a LinearLayout.
        LinearLayout.LayoutParams lp = (LayoutParams) tvFollow.getLayoutParams();
        if (UserServiceManager.getInstance().isCurrentUser(userInfo.getUserId())) {
            tvFollow.setVisibility(VISIBLE);
            tvFollow.setText(getResources().getString(R.string.user_user_info));
            tvFollow.setTextColor(getResources().getColor(R.color.text_color_10));
            tvFollow.setBackground(getResources().getDrawable(R.drawable.user_shape_mine));
            lp.width = SizeUtils.dp2px(86.0F);
        } else {
            lp.width = SizeUtils.dp2px(60.0F);
        }
        tvFollow.setLayoutParams(lp);
    }

    /**
     * 根据背景图的原始大小与屏幕宽度动态调整背景图的高度, 并调整rlBg的高度
     */
    private void adjustBackgroundSize() {
        Drawable originBg = getResources().getDrawable(R.drawable.mydata_bg);
        RelativeLayout.LayoutParams ivBgParams = (RelativeLayout.LayoutParams) ivBg.getLayoutParams();
        ivBgParams.width = ScreenUtils.getAppScreenWidth();
        // Scales the drawable's minimum size to width ScreenUtils.getAppScreenWidth(). Multiplying by 1.0f keeps the
        // division in float. Example: 750x400 at width 1080 gives 1080 / 750.0 * 400 = 576, where
        // integer division would give 400.
        ivBgParams.height = (int) ((ScreenUtils.getAppScreenWidth() / (1.0f * originBg.getMinimumWidth()) * originBg.getMinimumHeight()));
        ivBg.setLayoutParams(ivBgParams);

        LinearLayout.LayoutParams rlBgParams = (LinearLayout.LayoutParams) rlBg.getLayoutParams();
        rlBgParams.width = ScreenUtils.getAppScreenWidth();
        // rlBg is taller than the image by half the avatar height, e.g. 576 + 270 / 2 = 711.
        // Before the first layout, headerView's height is 0, so rlBg is only as tall as the image.
        rlBgParams.height = ivBgParams.height + headerView.getHeight() / 2;
        rlBg.setLayoutParams(rlBgParams);
    }


    /**
     * Told when an expand or collapse finds the panel already in the target state and skips the
     * animation.
     */
    public interface RelatedRecommendUserViewInterface {
        void relatedRecommendUserViewChange();

    }

    /**
     * Optional; notifyViewChange checks it for null before calling it.
     */
    private RelatedRecommendUserViewInterface changeListener;

    public void setRelatedRecommendUserViewChangeListener(RelatedRecommendUserViewInterface listener) {
        changeListener = listener;
    }


    final void collapseRelatedUsers() {
        // Also sets the arrow back with setData(false).
        collapseRelatedView(true);
    }

    final void notifyViewChange() {
        if (changeListener != null) {
            changeListener.relatedRecommendUserViewChange();
        }
    }


    /**
     * 收起相关推荐，参数决定是否重置箭头
     */
    void collapseRelatedView(final boolean isNeedResetSlideView) {
        // The divider and the flag change right away rather than when the animation ends.
        animateCollapseView(relatedRecommendUserView);
        divider.setVisibility(VISIBLE);
        isRelatedExpanded = false;
        if (isNeedResetSlideView) flArrow.setData(false);
    }

    public void hideRelatedRecommend() {
        // The arrow is hidden, so its state is left unchanged while the panel collapses.
        flArrow.setVisibility(GONE);
        collapseRelatedView(false);
    }

    /**
     * 动画展开view
     */
    private void animateExpandView(View v) {
        // An already visible panel counts as expanded: nothing animates and only the change
        // listener is told.
        if (v.getVisibility() == VISIBLE) {
            notifyViewChange();
            return;
        }
        int height = expandedHeight;
        // Setting height 0 before the view becomes visible keeps it from showing at full size
        // before the animation starts.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new ExpandAnimation(this, height, v);
        a.setDuration(defaultDuration);
        v.startAnimation(a);
    }

    public boolean isTopActivity() {
        Activity current = ActivityUtils.getTopActivity();
        Activity activity = (Activity) getContext();
        // True only when the activity ActivityUtils.getTopActivity() returns is this view's context. The cast requires
        // the context to be an Activity.
        return current != null && activity != null && current == activity;
    }

    /**
     * 动画收起view
     */
    private void animateCollapseView(View v) {
        // An already gone panel counts as collapsed: nothing animates and only the change listener
        // is told.
        if (v.getVisibility() == GONE) {
            notifyViewChange();
            return;
        }
        int height = expandedHeight;
        // CollapseAnimation receives this view, the panel and expandedHeight.
        Animation a = new CollapseAnimation(this, v, height);
        a.setDuration(defaultDuration);
        v.startAnimation(a);
    }


    public void updateFollowStatus(int followStatus) {
        // Needs setData first, since userInfo is read with no null check. The status is stored
        // before refreshFollowButton runs, so the button binds the new state.
        userInfo.setFollowStatus(followStatus);
        refreshFollowButton();
        updateFansCountByFollow(followStatus);
    }

    private void updateFansCountByFollow(int followStatus) {
        LogUtils.d(tag, "onResult .....");

        // Status 3 lowers the local fans count by one, 1 or 2 raise it by one, and other values
        // leave it unchanged. Example: 10 fans with status 2 gives 11.
        if (followStatus == 3) {
            userInfo.setFansNum(userInfo.getFansNum() - 1);
            llFans.setTvCount(userInfo.getFansNum());
        } else if (followStatus == 1 || followStatus == 2) {
            userInfo.setFansNum(userInfo.getFansNum() + 1);
            llFans.setTvCount(userInfo.getFansNum());
        }
    }

    public void updatePushStatus(int pushStatus) {
        // Needs setData first. The new push status is stored before refreshChaseUpdate rebinds the
        // icon.
        userInfo.setPushStatus(pushStatus);
        refreshChaseUpdate();
    }

    public void setRelatedRecommendUsers(List<UserInfo> users, String refer) {
        // expandRelatedUsers later checks the users held by the panel with hasEnoughUsers.
        relatedRecommendUserView.bindUsers(users, refer);
    }

}

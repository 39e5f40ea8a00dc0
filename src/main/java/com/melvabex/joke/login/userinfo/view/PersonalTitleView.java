/*
 * Draws the title bar of a user's home page: the nickname, the avatar, a follow button, a report
 * button and an arrow that opens a popup of related recommended users. setData fills the views
 * from a UserInfo and can refresh the follow button, whose status callback feeds back through
 * updateFollowStatus. setTitleMode swaps between the big and small title layouts.
 * showRecommendUsers creates the popup, and the arrow opens or closes it. recommendShowing tracks
 * the arrow's state apart from the popup's own. The back button either posts an IntValueHolder(0)
 * event or finishes the Activity, as chosen through setFromMain.
 */
package com.melvabex.joke.login.userinfo.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.baselibrary.widget.FollowArrowView;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.event.IntValueHolder;
import com.melvabex.joke.componentservice.event.RelateRecommendUserReqEvent;
import com.melvabex.joke.componentservice.module.userinfo.RawAttentionStatusCallback;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;
import com.melvabex.joke.relateCommendUser.RelatedRecommendUserPopup;
import com.melvabex.joke.relateCommendUser.RelatedRecommendUserView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonalTitleView extends LinearLayout {
    /**
     * Set only through setFromMain. onViewClicked reads it as a boolean, so it must be set before
     * the back button is tapped.
     */
    private Boolean fromMain;
    @BindView(R2.id.fl_back)
    FrameLayout flBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.header_view)
    HeaderView headerView;
    @BindView(R2.id.tv_title_small)
    TextView tvTitleSmall;
    @BindView(R2.id.tv_follow)
    TextView tvFollow;
    @BindView(R2.id.fl_arrow)
    FollowArrowView flArrow;

    @BindView(R2.id.divider)
    View divider;
    //显示这页数据的用户记录
    UserInfo userRecord;
    @BindView(R2.id.statusBarView)
    View statusBarView;
    @BindView(R2.id.iv_back)
    ImageView ivBack;

    @BindView(R2.id.iv_report)
    ImageView ivReport;
    /**
     * Created on the first report tap and reused after that. It gets the current user record again
     * before each show.
     */
    private PersonalHomePageReportDialog reportDialog;
    /**
     * True from showRecommend until setRecommendState runs. onFlArrowClicked uses it to choose
     * between collapse and show, apart from whether the popup is actually showing.
     */
    private boolean recommendShowing;
    /**
     * Null until showRecommendUsers receives enough users. Every method here that touches it
     * checks it for null first.
     */
    RelatedRecommendUserPopup recommendPopup;

    public PersonalTitleView(Context context) {
        this(context,null);
    }

    public PersonalTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // Inflating with this view as root attaches the layout to it and returns this same view,
        // so the bind call fills this view's @BindView fields.
        View currentView = LayoutInflater.from(context).inflate(R.layout.user_title_view_personal_homepage, this);
        ButterKnife.bind(currentView);

        //标题栏高度调整
        if (null != statusBarView) StatusBarHelper.getInstance().setActivityPaddingView((Activity) context, statusBarView);
        // An empty listener makes the bar clickable, so taps on it are consumed here and not
        // passed to views behind it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * With refreshFollow false the follow button is left as it was. Pass true to query the follow
     * state for the new record.
     */
    public void setData(UserInfo userRecord, boolean refreshFollow) {
        // A null record becomes an empty UserInfo, so once setData has run, the other methods
        // always have a non-null userRecord to read.
        this.userRecord = userRecord == null ? new UserInfo() : userRecord;
        tvTitle.setText(StringUtils.null2Length0(this.userRecord.getNickName()));
        tvTitleSmall.setText(StringUtils.null2Length0(this.userRecord.getNickName()));
        headerView.bindUserInfo(this.userRecord);
        if (refreshFollow) refreshFollowButton();

        //当前用户是自己的主页，那么不展示举报按钮，并且有微调tvTiele的右边距
        LayoutParams layoutParams = (LayoutParams) tvTitle.getLayoutParams();
        // Only another user's page shows the report button. On one's own page the title takes a
        // right margin of SizeUtils.dp2px(42) instead of a left margin of SizeUtils.dp2px(10).
        boolean isSelf = (!ObjectUtils.isEmpty(this.userRecord) && UserServiceManager.getInstance().isCurrentUser(this.userRecord.getUserId()));
        if (isSelf) {
            ivReport.setVisibility(GONE);
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(42.0F), 0);
        } else {
            ivReport.setVisibility(VISIBLE);
            layoutParams.setMargins(SizeUtils.dp2px(10.0F), 0, 0, 0);
        }
        // The layout params are set back on tvTitle so the new margins take effect.
        tvTitle.setLayoutParams(layoutParams);
    }

    public void dismissPopup() {
        if (null != recommendPopup) {
            recommendPopup.dismiss();
        }
    }

    /**
     * Called both by outside code and by the refreshFollowButton callback. It writes the status
     * onto the record and redraws the button from it.
     */
    public void updateFollowStatus(int followStatus) {
        userRecord.setFollowStatus(followStatus);
        refreshFollowButton();
    }

    public void refreshFollowButton() {
        UserServiceManager.getInstance().refreshAttentionUser(userRecord, tvFollow, new RawAttentionStatusCallback() {
            @Override
            public void onSuccess(int status) {
                updateFollowStatus(status);
            }
        });
        // The text size and visibility come from the record as it stands now. They are applied
        // again whenever the callback reports a status through updateFollowStatus.
        updateFollowTextSize();
        updateFollowVisibility();

    }

    private void updateFollowVisibility() {
        // Only a record status of 3 hides the button. Nothing here sets it back to VISIBLE;
        // setTitleMode does that in big-title mode.
        boolean shouldHideFollow = null != userRecord && userRecord.getStatus() == 3;
        if (shouldHideFollow) {
            tvFollow.setVisibility(GONE);
        }
    }

    /**
     * Reads userRecord without a null check, so setData must have run first. A followStatus of 2
     * gives 12sp; any other value gives 14sp.
     */
    private void updateFollowTextSize() {
        //因为互相关注太长了
        if (2 == userRecord.getFollowStatus()) {
            tvFollow.setTextSize(12);
        } else {
            tvFollow.setTextSize(14);
        }

    }



    //设置标题模式--大标题or小标题
    public void setTitleMode(boolean isBigTitle) {
        // tvTitle is never made VISIBLE here. It is GONE in big-title mode and INVISIBLE
        // otherwise, while the avatar, small title, follow button and divider show only in
        // big-title mode.
        tvTitle.setVisibility(isBigTitle ? View.GONE : View.INVISIBLE);
        headerView.setVisibility(isBigTitle ? View.VISIBLE : View.GONE);
        tvTitleSmall.setVisibility(isBigTitle ? View.VISIBLE : View.GONE);
        tvFollow.setVisibility(isBigTitle ? View.VISIBLE : View.GONE);
        divider.setVisibility(isBigTitle ? View.VISIBLE : View.GONE);
        // Both icons swap with the mode, so the back and more icons match the current title style.
        ivBack.setImageResource(isBigTitle ? R.drawable.icon_back : R.drawable.comment_pic_icon_back);
        ivReport.setImageResource(isBigTitle ? R.drawable.details_icon_more : R.drawable.video_icon_more);
        //标题隐藏的时候得判断下有没有刷新关注按钮
        updateFollowVisibility();
    }

    /**
     * Returns without creating anything when RelatedRecommendUserView.hasEnoughUsers rejects the
     * list. Otherwise the single popup is reused, reloaded with the users, and given a listener
     * that collapses the arrow when the popup is dismissed.
     */
    public void showRecommendUsers(List<UserInfo> infoList, String articleId) {
        if (!RelatedRecommendUserView.hasEnoughUsers(infoList)) return;
        if (null == recommendPopup) {
            recommendPopup = new RelatedRecommendUserPopup(getContext());
        }
        recommendPopup.loadUsers(infoList, articleId);
        recommendPopup.setPopupListener(new RelatedRecommendUserPopup.PopupListenerAdapter() {
            @Override
            public void onDismiss() {
                collapseRecommend();
            }
        });
    }

    //收起推荐用户列表
    final void collapseRecommend() {
        setRecommendState(true);
    }

    /**
     * Always clears recommendShowing and dismisses the popup. With doAnimation true it also turns
     * the arrow back through setData(false); resetRecommend passes false because it hides the
     * arrow itself.
     */
    final void setRecommendState(boolean doAnimation) {
        recommendShowing = false;
        if (doAnimation) flArrow.setData(false);
        dismissPopup();
    }

    //展示推荐用户
    final void showRecommend() {
        // Does nothing while the popup is open, before showRecommendUsers has created it, or while
        // this view's Activity is not ActivityUtils.getTopActivity().
        if (isRecommendShowing()) return;
        if (!isCurrentActivity()) return;
        if (null == recommendPopup) return;
        // The flag is set only after all three guards pass, so onFlArrowClicked sees true only
        // when the popup is really being opened below this bar.
        recommendShowing = true;
        if (flArrow.getVisibility() != VISIBLE) flArrow.setVisibility(VISIBLE);
        flArrow.setData(true);
        recommendPopup.showAsDropDown(this);
    }

    /**
     * Posts a RelateRecommendUserReqEvent with no payload through EventBus. Nothing here waits for
     * an answer.
     */
    final void getRelateRecommendUserReq() {
        EventBus.getDefault().post(new RelateRecommendUserReqEvent());
    }

    //重置推荐入口
    public void resetRecommend() {
        //重置成隐藏
        flArrow.setVisibility(GONE);
        // Clears the flag and dismisses the popup without animating the arrow, which has just been
        // hidden.
        setRecommendState(false);
    }

    public boolean isCurrentActivity() {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Assumes the view was inflated with an Activity context; the cast fails otherwise.
        Activity context = (Activity) getContext();
        // Compares by identity, and is false while ActivityUtils.getTopActivity() returns null.
        return topActivity != null && context != null && topActivity == context;
    }

    public boolean isRecommendShowing() {
        return null != recommendPopup && recommendPopup.isShowing();
    }

    public RelatedRecommendUserView getRecommendView() {
        return null == recommendPopup ? null : recommendPopup.getRecommendView();
    }

    @OnClick(R2.id.fl_arrow)
    public void onFlArrowClicked() {
        // Decides by recommendShowing rather than by the popup's state. A tap while no popup
        // exists goes to showRecommend, which then does nothing.
        if (recommendShowing) collapseRecommend();
        else showRecommend();
    }

    @OnClick({R2.id.header_view})
    public void onHeaderViewClicked() {
    }

    @OnClick(R2.id.iv_report)
    public void onIvReportClicked() {
        if (null == reportDialog) {
            reportDialog = new PersonalHomePageReportDialog((Activity) getContext());
        }
        // The current userRecord is handed over on every tap, so a reused dialog reports the user
        // now shown.
        reportDialog.setReportUser(userRecord);
        reportDialog.showDialog();
    }

    @OnClick(R2.id.fl_back)
    public void onViewClicked() {
        // From the main screen, the first back tap only closes an open recommend popup. A tap with
        // no popup open posts IntValueHolder(0) instead of finishing the Activity.
        if (fromMain) {
            if (isRecommendShowing()) {
                dismissPopup();
                return;
            }
            EventBus.getDefault().post(new IntValueHolder(0));
            return;
        }
        // Outside the main screen, the back button finishes the hosting Activity.
        if (getContext() == null) return;
        ((Activity) getContext()).finish();
    }

    public void setFromMain(Boolean fromMain) {
        this.fromMain = fromMain;
    }


}

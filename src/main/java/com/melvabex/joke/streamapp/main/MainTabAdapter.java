/*
 * Drives the five-tab bottom bar of the main screen for the MainBottomTabView base adapter: it
 * builds each tab's view and fragment, filters clicks, plays selection animations and styles the
 * bar. The current tab lives in currentTab, and the created tab views are kept in fields so
 * applyTabTheme can recolour all of them later. The config's live flag picks live or small-video
 * content for the discover tab and also disables the dark theme and viewpager syncing. Message and
 * post tabs need a logged-in user, and a post tap opens a publishing dialog instead of a page.
 */
package com.melvabex.joke.streamapp.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.luojilab.component.componentlib.router.Router;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.melvabex.joke.base.commonlibrary.widget.MainBottomTabView.MainBottomTabView;
import com.melvabex.joke.componentservice.event.EmptyEventN;
import com.melvabex.joke.componentservice.event.EmptyEventV;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.config.ConfigService;
import com.melvabex.joke.componentservice.module.discover.DiscoverServiceProxy;
import com.melvabex.joke.componentservice.module.joke.JokeService;
import com.melvabex.joke.componentservice.module.message.MessageManager;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.componentservice.module.post.PostService;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.streamapp.EventReporter;
import com.melvabex.joke.streamapp.MyViewPager;
import com.melvabex.joke.streamapp.R;

import org.greenrobot.eventbus.EventBus;

//底部Tab管理类
public class MainTabAdapter extends MainBottomTabView.TabAdapter<View> {
    /**
     * Tab indices used by createFragment, createTabView and the click handling; getTabCount
     * returns 5, so valid indices are 0 to 4.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_DISCOVER = 1;
    public static final int TAB_POST = 2;
    public static final int TAB_MESSAGE = 3;
    public static final int TAB_MINE = 4;
    /**
     * Index last passed to onTabViewCreated, or -1 before that. Used to detect repeat taps on home
     * and discover and to restore the selection after a login redirect.
     */
    public int currentTab = -1;
    private MyViewPager viewPager;
    private Context context;
    private View messageIconView;
    private View redPointView;
    /**
     * Set in createTabView. applyTabTheme dereferences all five, so it must not run before every
     * tab view exists.
     */
    private View mineTabView, discoverTabView, messageTabView, postTabView, homeTabView;
    /**
     * Set by setHasPushMessage. It is passed to the home fragment and, on the first shown tab
     * only, forces the dark theme.
     */
    private boolean hasPushMessage;
    /**
     * Becomes true after the first onTabViewCreated, which limits the push-driven dark theme to
     * that first selection.
     */
    private boolean tabSelectedOnce;
    private View mineBadgeView;
    /**
     * Told by applyTabTheme whether the bar is going dark; may be null.
     */
    public onSwitchTabListener switchListener;

    /**
     * Hook called from createTabView with the inflated mine tab view; its body is empty in this
     * class.
     */
    public void onMineViewBound(View view) {

    }

    /**
     * Callback for code outside the bar that restyles itself when the bar switches between dark
     * and light.
     */
    public interface onSwitchTabListener {
        void switchBottomTabUiChange(boolean isBlack);
    }

    public MainTabAdapter(Context context, MyViewPager viewPager) {
        this.context = context;
        this.viewPager = viewPager;
    }

    @Override
    protected int getTabCount() {
        return 5;
    }

    /**
     * Builds the page for a tab. Services are looked up by simple class name through the router,
     * and a missing joke service yields a blank Fragment. The post tab reaches the final return
     * null, and every tap on it is handled in isTabClickable.
     */
    @Override
    protected Fragment createFragment(int tabIndex) {
        switch (tabIndex) {
            case TAB_HOME://首页tab
                JokeService jokeService = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
                return jokeService != null ? jokeService.getHomeFragment(hasPushMessage) : new Fragment();
            case TAB_DISCOVER://发现tab
                // Uses the same live-flag test as createTabView and loadTabAnim so the page, icon
                // layout and animation agree.
                if (ConfigRouter.getConfig().getLive()) {
                    return getLiveFragment();
                } else {
                    return getSmallVideoFragment();
                }
            case TAB_MESSAGE://消息tab
                return getMessageFragment();
            case TAB_MINE://我的tab
                return MyServiceManager.getInstance().getMyFragment();
        }
        return null;
    }

    private Fragment getSmallVideoFragment() {
        JokeService jokeService = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
        return jokeService != null ? jokeService.getSmallVideoFragment() : new Fragment();
    }

    private Fragment getMessageFragment() {
        return MessageManager.getInstance().getMessageFragment();
    }

    private Fragment getLiveFragment() {
        return DiscoverServiceProxy.getInstance().getLiveBroadcastFragment();
    }

    private Fragment getDiscoverFragment() {
        return DiscoverServiceProxy.getInstance().getDiscoverFragment();
    }

    /**
     * Inflates each tab's layout without attaching it and keeps a reference per tab. The message
     * tab also caches its icon and red-point views for the getters. An index outside 0 to 4
     * returns null.
     */
    @Override
    protected View createTabView(int tabIndex, FrameLayout container) {
        View tabView = null;
        switch (tabIndex) {
            case TAB_HOME://首页tab
                tabView = LayoutInflater.from(context).inflate(R.layout.item_main_bottom_menu, container, false);
                homeTabView = tabView;
                break;
            case TAB_DISCOVER://发现tab
                if (ConfigRouter.getConfig().getLive()) {
                    //直播配置
                    tabView = LayoutInflater.from(context).inflate(R.layout.item_live_broadcast_bottom_menu, container, false);
                } else {
                    tabView = LayoutInflater.from(context).inflate(R.layout.item_discover_bottom_menu, container, false);
                }
                discoverTabView = tabView;
                break;
            case TAB_MESSAGE://消息tab
                tabView = LayoutInflater.from(context).inflate(R.layout.item_message_bottom_menu, container, false);
                bindMessageIcon(tabView);
                bindRedPointView(tabView);
                messageTabView = tabView;
                break;
            case TAB_MINE://我的tab
                tabView = LayoutInflater.from(context).inflate(R.layout.item_my_bottom_menu, container, false);
                onMineViewBound(tabView);
                mineTabView = tabView;
                break;
            case TAB_POST://发帖tab
                tabView = LayoutInflater.from(context).inflate(R.layout.item_post_bottom_menu, container, false);
                postTabView = tabView;
                break;
        }
        return tabView;
    }

    /**
     * Makes a tab current: marks its view selected and records currentTab. It then refreshes
     * unread counts, syncs the pager, plays the animation, applies the theme, reports the event
     * and refreshes the follow unread count, in that order.
     */
    @Override
    protected void onTabViewCreated(int tabIndex, View itemView) {
        itemView.setSelected(true);
        currentTab = tabIndex;
        clearMessageUnread(tabIndex);
        //同步viewpager选中
        syncViewPager(tabIndex);
        //加载动画
        loadTabAnim(tabIndex, itemView);

        boolean isPush = false;
        if (!tabSelectedOnce && hasPushMessage) {
            isPush = true;
        }
        //直播模式下，不切换为黑色模式
        applyTabTheme(!ConfigRouter.getConfig().getLive() && (tabIndex == TAB_DISCOVER || isPush));
        tabSelectedOnce = true;
        //上报事件
        reportTabShow(tabIndex);
        //刷新关注未读
        JokeService jokeService = (JokeService) Router.getInstance().getService(JokeService.class.getSimpleName());
        if (jokeService != null) {
            jokeService.refreshAttentionUnread();
        }
    }

    /**
     * Decodes the tab's raw SVGA file and hands it to a completion object that drives the iv_anim
     * view, set to play once, hold its last frame and not clear after stopping. On home, the
     * static logo and refresh rows are hidden while it plays; onTabSelected shows the logo row
     * again. Post gets no animation.
     */
    private void loadTabAnim(int tabIndex, View itemView) {
        SVGAImageView imageView = itemView.findViewById(R.id.iv_anim);
        imageView.setFillMode(SVGAImageView.FillMode.Forward);
        imageView.setLoops(1);
        imageView.setClearsAfterStop(false);
        SVGAParser svgaParser = new SVGAParser(context);
        switch (tabIndex) {
            case TAB_HOME://首页tab
                View contentView = itemView.findViewById(R.id.ll_home);
                View refreshView = itemView.findViewById(R.id.ll_home_refresh);
                svgaParser.decodeFromInputStream(context.getResources().openRawResource(R.raw.tabbar_dynamic_logo_sel), "tabbar_dynamic_logo_sel.svga", new ConditionalSvgaCompletion(this, imageView), true);
                contentView.setVisibility(View.GONE);
                refreshView.setVisibility(View.GONE);
                break;
            case TAB_DISCOVER://发现tab
                if (ConfigRouter.getConfig().getLive()) {
                    svgaParser.decodeFromInputStream(context.getResources().openRawResource(R.raw.tabbar_dynamic_live_sel), "new_find_icon_video_sel", new SvgaStartCompletion(this, imageView), true);
                } else {
                    svgaParser.decodeFromInputStream(context.getResources().openRawResource(R.raw.new_find_icon_video_sel), "new_find_icon_video_sel", new SvgaStartCompletion(this, imageView), true);
                }
                break;
            case TAB_MESSAGE://消息tab
                svgaParser.decodeFromInputStream(context.getResources().openRawResource(R.raw.tabbar_dynamic_message_sel), "tabbar_dynamic_message_sel.svga", new SvgaDrawCompletion(this, imageView), true);
                break;
            case TAB_MINE://我的tab
                svgaParser.decodeFromInputStream(context.getResources().openRawResource(R.raw.tabbar_dynamic_personal_sel), "tabbar_dynamic_personal_sel", new SvgaShowCompletion(this, imageView), true);
                break;
        }
        LogUtils.d("AnimatedDrawable2 , setController");
    }

    /**
     * Refreshes the message unread count for every tab except the message tab itself.
     */
    private void clearMessageUnread(int tabIndex) {
        if (tabIndex != TAB_MESSAGE) {
            MessageManager.getInstance().refreshUnreadCount();
        }
    }

    /**
     * Returns true for taps it deals with itself: a login redirect for message or post while
     * logged out, a repeat home tap (posts EmptyEventV), and every post tap. Otherwise it returns
     * false, after posting EmptyEventN on a repeat discover tap and asking the my service to check
     * for new replies.
     */
    @Override
    protected boolean isTabClickable(int tabIndex) {
        if (tabIndex == TAB_MESSAGE || tabIndex == TAB_POST) {
            //判断是否需要登录
            if (!UserServiceManager.getInstance().isLogin()) {
                handleMessageTabClick(tabIndex);
                //恢复Tab状态
                MainActivity mainActivity = (MainActivity) context;
                if (!ObjectUtils.isEmpty(mainActivity) && !ObjectUtils.isEmpty(mainActivity.getMainFragment())) {
                    // Re-selects the previous tab in the main fragment so the bar does not stay on
                    // the tab that needed login.
                    mainActivity.getMainFragment().switchTab(currentTab);
                }
                return true;
            }
        }

        if (TAB_HOME == tabIndex && currentTab == TAB_HOME) {
            //首页再次点击
            EventBus.getDefault().post(new EmptyEventV());
            return true;
        }
        //发布按钮，开启发布界面
        if (tabIndex == TAB_POST) {
            //判断是否开启发布功能
            ConfigService configService = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
            if (configService != null) {
                // When the config forbids posting, only a toast is shown. With no config service,
                // the check is skipped and posting proceeds.
                boolean postFlag = configService.getConfig().getArticle_prohibit_text();
                if (postFlag) {
                    ToastUtils.showShort("暂不支持发帖");
                    return true;
                }
            }
            PostService postService = (PostService) Router.getInstance().getService(PostService.class.getSimpleName());
            if (postService != null) {
                //正在发布中则提示
                if (postService.isPublishing()) {
                    ToastUtils.showShort(context.getResources().getString(R.string.post_article_ispublish));
                } else {
                    postService.postDialog((Activity)context);
                }
            }
            return true;
        }
        //发现页再次点击
        if (tabIndex == TAB_DISCOVER && currentTab == TAB_DISCOVER) {
            EventBus.getDefault().post(new EmptyEventN());
        }
        // Every post tap has returned above, so this runs for all remaining taps.
        if (tabIndex != TAB_POST) {
            //检查新回复，刷新红点
            LogUtils.d("hasNewReply");
            MyServiceManager.getInstance().hasNewReply();
        }
        return false;
    }

    /**
     * Only for the message tab, flags the main fragment with a pending message tab; both tabs then
     * open the login screen.
     */
    private void handleMessageTabClick(int tabIndex) {
        MainActivity mainActivity = (MainActivity) context;
        if (tabIndex == TAB_MESSAGE && !ObjectUtils.isEmpty(mainActivity) && !ObjectUtils.isEmpty(mainActivity.getMainFragment())) {
            mainActivity.getMainFragment().setPendingMessageTab(true);
        }
        //跳转登录页
        UserRouter.openLogin(context);
    }

    /**
     * In live mode the pager stays where it is; otherwise the pager position equals the tab index.
     */
    private void syncViewPager(int tabIndex) {
        if (viewPager != null && !ConfigRouter.getConfig().getLive()) {
            viewPager.setPosition(tabIndex);
        }
    }

    /**
     * Reports one analytics event per tab. Discover reports only outside live mode, the mine tab
     * also hides a visible badge view, and post reports nothing.
     */
    private void reportTabShow(int tabIndex) {
        switch (tabIndex) {
            case TAB_HOME://首页tab
                EventReporter.reportEvent154();
                break;
            case TAB_DISCOVER://发现tab
                if (!ConfigRouter.getConfig().getLive()) {
                    EventReporter.reportEvent217();
                }
                break;
            case TAB_MESSAGE://消息tab
                EventReporter.reportEvent218();
                break;
            case TAB_MINE://我的tab
                if (mineBadgeView != null && mineBadgeView.getVisibility() == View.VISIBLE) {
                    mineBadgeView.setVisibility(View.GONE);
                }
                EventReporter.reportEvent156();
                break;
        }
    }

    /**
     * Reverses onTabViewCreated and loadTabAnim on a tab view: clears its selected state, restores
     * the home logo row and hides the animation.
     */
    @Override
    protected void onTabSelected(int tabIndex, View itemView) {
        itemView.setSelected(false);
        if (tabIndex == TAB_HOME) {
            View refreshView = homeTabView.findViewById(R.id.ll_home_refresh);
            refreshView.setVisibility(View.GONE);
            View homeView = homeTabView.findViewById(R.id.ll_home);
            homeView.setVisibility(View.VISIBLE);
        }
        hideTabAnim(tabIndex, itemView);
    }

    /**
     * Home, discover, message and mine all use the iv_anim view, which is hidden.
     */
    private void hideTabAnim(int tabIndex, View itemView) {
        SVGAImageView imageView = null;
        switch (tabIndex) {
            case TAB_HOME://首页tab
                imageView = itemView.findViewById(R.id.iv_anim);
                break;
            case TAB_DISCOVER://发现tab
                imageView = itemView.findViewById(R.id.iv_anim);
                break;
            case TAB_MESSAGE://消息tab
                imageView = itemView.findViewById(R.id.iv_anim);
                break;
            case TAB_MINE://我的tab
                imageView = itemView.findViewById(R.id.iv_anim);
                break;
        }
        imageView.setVisibility(View.GONE);
    }

    public View getMessageIconView() {
        return messageIconView;
    }

    public void bindMessageIcon(View tabView) {
        this.messageIconView = tabView.findViewById(R.id.iv_message);
    }

    public View getRedPointView() {
        return redPointView;
    }

    public void bindRedPointView(View tabView) {
        this.redPointView = tabView.findViewById(R.id.red_point);
    }

    /**
     * Read by createFragment and onTabViewCreated, so it must be set before they run for the value
     * to apply.
     */
    public void setHasPushMessage(boolean b) {
        hasPushMessage = b;
    }

    /**
     * Switches every tab view between the black dark style and the white light style by swapping
     * backgrounds, text colours and icon selectors, after telling the listener. Discover changes
     * only colours, not its icon, and post has no text view.
     */
    public void applyTabTheme(boolean isBlack) {
        if (null != switchListener) {
            switchListener.switchBottomTabUiChange(isBlack);
        }

        View messageTabs = messageTabView;
        messageTabs.setBackgroundColor(isBlack ? context.getResources().getColor(R.color.black) : context.getResources().getColor(R.color.white));
        TextView messageTab = messageTabs.findViewById(R.id.tv_message);
        ImageView icon = messageTabs.findViewById(R.id.iv_message);
        icon.setImageResource(isBlack ? R.drawable.selector_sv_msg : R.drawable.selector_msg);
        messageTab.setTextColor(isBlack ? context.getResources().getColor(R.color.text_color_4) : context.getResources().getColor(R.color.bottom_tab_text_color));
        View discoverTabs = discoverTabView;
        discoverTabs.setBackgroundColor(isBlack ? context.getResources().getColor(R.color.black) : context.getResources().getColor(R.color.white));
        TextView discoverTab = discoverTabs.findViewById(R.id.tv_discover);
        discoverTab.setTextColor(isBlack ? context.getResources().getColor(R.color.app_bg_color3) : context.getResources().getColor(R.color.bottom_tab_text_color));
        View mineTabs = mineTabView;
        mineTabs.setBackgroundColor(isBlack ? context.getResources().getColor(R.color.black) : context.getResources().getColor(R.color.white));
        TextView mineTab = mineTabs.findViewById(R.id.tv_mine);
        ImageView mineIcon = mineTabs.findViewById(R.id.iv_mine);
        mineIcon.setImageResource(isBlack ? R.drawable.selector_sv_my : R.drawable.selector_my);
        mineTab.setTextColor(isBlack ? context.getResources().getColor(R.color.text_color_4) : context.getResources().getColor(R.color.bottom_tab_text_color));
        View homeTabs = homeTabView;
        homeTabs.setBackgroundColor(isBlack ? context.getResources().getColor(R.color.black) : context.getResources().getColor(R.color.white));
        TextView homeTab = homeTabs.findViewById(R.id.tv_home);
        ImageView homeIcon = homeTabs.findViewById(R.id.iv_home);
        homeIcon.setImageResource(isBlack ? R.drawable.selector_sv_home : R.drawable.selector_home);
        homeTab.setTextColor(isBlack ? context.getResources().getColor(R.color.text_color_4) : context.getResources().getColor(R.color.bottom_tab_text_color));
        View postTabs = postTabView;
        postTabs.setBackgroundColor(isBlack ? context.getResources().getColor(R.color.black) : context.getResources().getColor(R.color.white));
        ImageView imageView = postTabs.findViewById(R.id.iv_post);
        imageView.setImageResource(isBlack ? R.drawable.find_tabbar_icon_post : R.drawable.tabbar_icon_post);
    }

    public void setSwitchTabListener(onSwitchTabListener listener) {
        this.switchListener = listener;
    }
}

/*
 * Shows a paged list of interaction messages in a RecyclerView inside a pull-to-refresh layout,
 * fetching pages through the bound presenter with the current messageCode as the filter. The first
 * load starts once, when the view is ready and the fragment is visible, whichever of initView and
 * setUserVisibleHint sees both first. A refresh asks for the first page with an empty last id and
 * replaces the adapter data, while load-more sends the last item's id and appends; the shared
 * refreshing flag chooses between them. Taps on an item route by message tag to profile, joke,
 * comment, web page or scratch ticket screens. EventBus events, received between initView and
 * onDestroyView, update follow status and pendants in place, switch the message type from the
 * title dropdown, and clear the list after a login result.
 */
package com.melvabex.joke.message.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.melvabex.joke.baselibrary.base.PresenterFragment;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.baselibrary.utils.ListScrollHelper;
import com.melvabex.joke.baselibrary.utils.PresenterBinder;
import com.melvabex.joke.baselibrary.widget.refresh.MyMaterialHeader;
import com.melvabex.joke.componentservice.event.ChoosePositionEvent;
import com.melvabex.joke.componentservice.event.FollowEvent;
import com.melvabex.joke.componentservice.event.LoginResultEvent;
import com.melvabex.joke.componentservice.event.PendantUpdateEvent;
import com.melvabex.joke.componentservice.event.TitleSwitchEvent;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.InteractMessage;
import com.melvabex.joke.componentservice.http.model.MessageBean;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.componentservice.module.message.bean.MessageItem;
import com.melvabex.joke.componentservice.module.my.MyNavigator;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.message.R;
import com.melvabex.joke.message.R2;
import com.melvabex.joke.message.adapter.FollowViewHolder;
import com.melvabex.joke.message.adapter.InteractViewHolder;
import com.melvabex.joke.message.adapter.MessageAdapter;
import com.melvabex.joke.message.presenter.MessageContract;
import com.melvabex.joke.message.presenter.MessagePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息列表
 */
public class MessageItemFragment extends PresenterFragment<MessageContract.Presenter> implements MessageContract.View {

	/**
	 * The four bound views are assigned by MessageItemFragment_ViewBinding and set back to null by
	 * its unbind.
	 */
	@BindView(R2.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R2.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R2.id.tv_title)
	TextView tvTitle;
	@BindView(R2.id.ll_top)
	LinearLayout llTop;
	/**
	 * Filter sent with every list request; loadAllMessages and showAllMessages set it to
	 * MessageItem.CODE_ALL, and onMessageTypeSelectEvent sets it to the chosen item's code.
	 */
	private String messageCode;
	/**
	 * Set once the first load has started, so setUserVisibleHint does not start a second first
	 * load.
	 */
	private boolean dataLoaded;
	/**
	 * Set at the end of initView; until then setUserVisibleHint does nothing, because the bound
	 * views and adapter do not exist yet.
	 */
	private boolean viewReady;
	MessageAdapter adapter;
	boolean refreshing = false; //是否为刷新，刷新时不传最后一条记录的id
	/**
	 * Whether the type dropdown is open; onTvTopClick opens it, and collapseTab and
	 * onMessageTypeSelectEvent close it.
	 */
	private boolean expanded;
	/**
	 * Index of the selected message type, sent in each ChoosePositionEvent.
	 */
	private int tabPosition;
	/**
	 * Context for the adapter, layout manager, empty view and navigation calls; it stays null
	 * until getLayoutId runs.
	 */
	Activity activity;

	/**
	 * Pairs the fragment with a new MessagePresenter through PresenterBinder; a fragment created
	 * any other way has not had this done.
	 */
	public static MessageItemFragment newInstance() {
		MessageItemFragment fragment = new MessageItemFragment();
		PresenterBinder.bindPresenter(new MessagePresenter(), fragment);
		return fragment;
	}

	/**
	 * 列表没有数据时刷新
	 */
	private void refreshIfEmpty() {
		// A list that already holds messages is left as it is when the user comes back to this
		// tab.
		if (adapter != null && ObjectUtils.isEmpty(adapter.getDataList())) {
			refreshData();
		}
	}

	/**
	 * 通知父Fragment刷新消息按钮状态
	 */
	private void notifyParentFragment() {
		// The cast means any parent of this fragment must be a MessageFragment.
		Fragment parentFragment = getParentFragment();
		if (parentFragment != null) {
			((MessageFragment) parentFragment).refreshOnVisible();
		}
	}

	/**
	 * Resets the filter to all messages, shows the loading state and requests the first page.
	 */
	private void loadAllMessages() {
		messageCode = MessageItem.CODE_ALL;
		showLoading();
		refreshData();
	}

	@Override
	public int getLayoutId() {
		activity = getActivity();
		return R.layout.message_fragment_system_message;
	}

	@Override
	public void initView(@Nullable Bundle savedInstanceState, View contentView) {
		EventBus.getDefault().register(this);
		// initRecyclerView must run before initItemClick, which sets the click listener on the
		// adapter created here.
		initRecyclerView();
		setupRefreshLayout();
		initItemClick();
		resetTabState();

		if (getUserVisibleHint()) {//如果是第一个时直接加载一次数据
			loadAllMessages();
			// Marks the first load as done so setUserVisibleHint will not repeat it.
			dataLoaded = true;
		}
		// Set last, so a setUserVisibleHint call that arrives before this point is ignored and the
		// load is decided above instead.
		viewReady = true;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
	}

	/**
	 * 初始化消息tab位置
	 */
	private void resetTabState() {
		// Starts at position 0 with the pull-down arrow, the same position showAllMessages uses.
		tabPosition = 0;
		setTitleIcon(R.drawable.comment_btn_pulldown);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Three cases: hidden or view not ready does nothing; visible after the first load
		// refreshes only an empty list and notifies the parent; visible before it does the first
		// full load.
		if (isVisibleToUser && dataLoaded && viewReady) {
			refreshIfEmpty();
			notifyParentFragment();
		}
		if (isVisibleToUser && !dataLoaded && viewReady) {//如果是第一个时直接加载一次数据
			loadAllMessages();
			dataLoaded = true;
		}
	}

	/**
	 * 刷新数据
	 */
	final void refreshData() {
		// Refresh mode makes loadMessages send an empty last id and pass true to the presenter as
		// the refresh flag.
		refreshing = true;
		loadMessages();
	}


	final void loadMessages() {
		// Load-more sends the id of the last item shown so the next page follows it, and a refresh
		// sends an empty string to get the first page.
		String lastItemId = refreshing ? "" : getLastItemId();
		getPresenter().getMessageList(lastItemId, refreshing, messageCode);
	}


	/**
	 * 滚动到列表顶部
	 */
	public void moveToTop() {
		// Relies on the LinearLayoutManager set in initRecyclerView, since the layout manager is
		// cast to that type.
		ListScrollHelper.scrollToPosition((LinearLayoutManager) recyclerView.getLayoutManager(),recyclerView,0);
	}

	/**
	 * 自动刷新
	 */
	private void autoRefresh() {
		// autoRefresh shows the header and fires the OnRefreshListener from setupRefreshLayout,
		// which calls refreshData.
		refreshLayout.autoRefresh();
	}

	@Override
	protected void onReload() {
		super.onReload();
		// Requests the first page again with the current messageCode.
		refreshData();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onGetUnReadMessageCountSuccess(int count, MessageBean messageBean) {

	}

	@Override
	public void onGetMessageListSuccess(List<InteractMessage> data, boolean isRefresh) {
		showLoadSuccess();
		// Order matters: the header or footer is finished first, a refresh also refreshes the
		// parent's tab, and an empty page returns before load-more is enabled.
		finishRefreshOrLoad(isRefresh);
		if (isRefresh) {
			refreshParentTab();
		}
		if (handleEmptyResult(data, isRefresh)) {
			return;
		}
		// Load-more starts off in setupRefreshLayout and is enabled only once a non-empty page
		// arrives.
		refreshLayout.setEnableLoadMore(true);//启用加载更多
		if (isRefresh) {
			adapter.setData(data);//刷新的时候将原来的数据替换了
		} else {
			adapter.addData(data);//加载更多的时候追加数据
		}
	}

	@Override
	public void onGetMessageListFail(ApiError apiError, boolean isRefresh) {
		// Only a failed refresh shows the failure view; a failed load-more just ends the footer
		// and keeps the items already shown.
		finishRefreshOrLoad(isRefresh);
		if (isRefresh) {
			showLoadFailed();
		}
	}

	/**
	 * 处理空数据
	 */
	private boolean handleEmptyResult(List<InteractMessage> data, boolean isRefresh) {
		// If ObjectUtils.isEmpty(data) holds, a refresh replaces the list with data and shows the empty view,
		// while a load more marks the end. Either way, true tells the caller to stop.
		if (ObjectUtils.isEmpty(data)) {
			if (isRefresh) {//刷新成功后没有数据，则显示空布局
				adapter.setData(data);
				showEmpty();
			} else {
				refreshLayout.setNoMoreData(true);//没有更多数据
			}
			return true;
		}
		return false;
	}

	/**
	 * Ends the indicator the request started: the pull header for a refresh, the footer for
	 * load-more.
	 */
	private void finishRefreshOrLoad(boolean isRefresh) {
		if (isRefresh) {
			refreshLayout.finishRefresh();
		} else {
			refreshLayout.finishLoadMore();
		}
	}

	/**
	 * 刷新tab,来自下拉刷新
	 */
	private void refreshParentTab() {
		// Runs after each successful refresh and uses the same MessageFragment cast as
		// notifyParentFragment.
		if (getParentFragment() != null) {
			((MessageFragment) getParentFragment()).refreshOnTabClick();
		}
	}

	@Override
	protected String getEventTag() {
		return "消息";
	}

	@Override
	protected View getLoadingRoot() {
		return refreshLayout;
	}

	@Override
	protected View getEmptyView() {
		// Inflated with no parent view, from the cached activity.
		return LayoutInflater.from(activity).inflate(R.layout.message_empty_view, null);
	}

	/**
	 * 获取列表最后一条的id
	 */
	private String getLastItemId() {
		// Returns "" when there is no adapter, or when ObjectUtils.isEmpty holds for the last item.
		if (adapter == null) return "";
		String lastItemId = "";
		// Reads the item at getItemCount() - 1; with 20 items, for example, it reads index 19.
		InteractMessage message = adapter.getItem(adapter.getItemCount() - 1);
		if (!ObjectUtils.isEmpty(message)) {
			lastItemId = message.getId();
		}
		LogUtils.d("lastItemId::" + lastItemId);
		return lastItemId;
	}

	private void initRecyclerView() {
		// LinearLayoutManager built from a context alone lays items out vertically.
		LinearLayoutManager manager = new LinearLayoutManager(activity);
		recyclerView.setLayoutManager(manager);
		adapter = new MessageAdapter(activity);
		recyclerView.setAdapter(adapter);
	}

	/**
	 * 初始化刷新布局
	 */
	private void setupRefreshLayout() {
		// Refresh is on from the start, while load-more waits for onGetMessageListSuccess to
		// enable it.
		initRefreshHeader();
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// Pulling down sets refresh mode and requests the first page.
				refreshData();
			}
		});

		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Clears refresh mode so loadMessages sends the last item's id and
				// onGetMessageListSuccess appends the result.
				refreshing = false;
				loadMessages();
			}
		});
	}

	private void initRefreshHeader() {
		refreshLayout.setRefreshHeader(new MyMaterialHeader(getContext()));
	}

	/**
	 * 绑定item点击事件
	 */
	private void initItemClick() {
		adapter.setOnItemClick(new BaseRecycleAdapter.OnItemClick() {
			@Override
			public void onItemClickListener(int position) {
				InteractMessage message = adapter.getItem(position);
				// A tap on a position with no item is ignored.
				if (message == null) {
					return;
				}
				// Routes by the tag string; a tag not listed here does nothing.
				switch (message.getTag()) {
					case "FOLLOW"://关注
						UserInfo account = message.getSender();
						// The profile opens only for a non-null sender whose user id fails ObjectUtils.isEmpty.
						if (account != null && !ObjectUtils.isEmpty(account.getUserId())) {
							UserRouter.openPersonalPosts(activity, account.getUserId());
						}
						break;
					case "UPVOTE": //点赞
					case "COMMENT": //评论
						// 如果笑话的状态为删除，弹出Toast提示
						Boolean articleDeleted = message.isDeleted();
						// articleDeleted is a Boolean, and ObjectUtils.isEmpty is checked before it is unboxed.
						if (!ObjectUtils.isEmpty(articleDeleted) && articleDeleted) {
							ToastUtils.showShort(StringUtils.getString(R.string.message_article_deleted_tip));
							return;
						}
						JokeComment firstLevelComment = message.getFirstLevelComment();
						// A missing or deleted first-level comment opens the joke itself;
						// otherwise the comment detail opens on the first-level comment, with the
						// current comment's id or an empty string.
						if (firstLevelComment == null || (!ObjectUtils.isEmpty(firstLevelComment.deleted) && firstLevelComment.deleted)) {
							JokeDetailArguments arguments = new JokeDetailArguments()
									.setJokeId(message.getArticleId());
							JokeNavigator.openJokeDetail(activity, arguments);
						} else {
							// 打开二级评论
							JokeComment currentComment = message.getCurrentComment();
							JokeNavigator.openCommentDetail(activity, firstLevelComment.commentId, message.getArticleId(), true, currentComment != null ? currentComment.commentId : "");
							// The open and close animations are set only on the comment detail
							// path.
							activity.overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
						}

						break;
					// These tags open the joke detail with only the article id.
					case "ARTICLE":
					case "GODCOMMENT": //神评
					case "COMMEND":
						openJokeDetail(message);
						break;
					// A deleted article only shows the toast; otherwise the joke detail opens with
					// the current comment's id, or an empty string when there is none.
					case "UPVOTE_ARTICLE": //作品点赞
					case "COMMENT_ARTICLE": //作品被评论
						// 如果笑话的状态为删除，弹出Toast提示
						articleDeleted = message.isDeleted();
						if (!ObjectUtils.isEmpty(articleDeleted) && articleDeleted) {
							ToastUtils.showShort(StringUtils.getString(R.string.message_article_deleted_tip));
							return;
						}

						String commentId = message.getCurrentComment() != null ? message.getCurrentComment().commentId : "";
						JokeDetailArguments arguments = new JokeDetailArguments()
								.setJokeId(message.getArticleId())
								.setCommentId(commentId);
						JokeNavigator.openJokeDetail(activity, arguments);
						break;
					case "NOTIFY": //通知
					case "ACTIVITY": //活动
						// Opens the message link in CommonWebActivity.
						openLink(message);
						break;
					// Each ticket tag opens the scratch ticket screen with its own number and
					// flag; SEXY_CARD_SCRATCH uses the call without the flag.
					case "COIN_CENTER":
						MyNavigator.openScratchTicket(activity, 1, false);
						break;
					case "SEXY_CARD_SCRATCH":
						MyNavigator.openScratchTicket(activity, 5);
						break;
					case "LUCK_TICKET":
						MyNavigator.openScratchTicket(activity, 3, false);
						break;
					case "ACTIVITY_CARD":
						MyNavigator.openScratchTicket(activity, 4, true);
						break;
				}
			}
		});
	}

	/**
	 * 打开消息中的网页链接
	 */
	private void openLink(InteractMessage interactMessage) {
		String link = interactMessage.getLink();
		// If ObjectUtils.isEmpty(link) holds, the tap does nothing.
		if (ObjectUtils.isEmpty(link)) {
			return;
		}
		// The message content is passed as the page title. TitleChromeClient shows the page's own
		// title only when ObjectUtils.isEmpty holds for it.
		CommonWebActivity.start(activity, interactMessage.getContent(), link);
	}

	/**
	 * 打开当前文章
	 *
	 * @param bean 消息
	 */
	private void openJokeDetail(InteractMessage bean) {
		JokeDetailArguments arguments = new JokeDetailArguments()
				.setJokeId(bean.getArticleId());
		JokeNavigator.openJokeDetail(activity, arguments);
	}

	/**
	 * 更新关注状态
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void dealAttentionUser(FollowEvent userEvent) {
		// Skips the update when the view or adapter is gone, or when ObjectUtils.isEmpty holds for the user id.
		if (recyclerView == null || adapter == null || ObjectUtils.isEmpty(userEvent.userId)) {
			return;
		}
		// 可见item
		int itemCount = recyclerView.getLayoutManager().getChildCount();
		// getChildCount counts only the item views currently attached, not every item in the list.
		for (int i = 0; i < itemCount; i++) {
			View view = recyclerView.getLayoutManager().getChildAt(i);
			RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
			// An exception while updating one row is printed, and the loop goes on to the next
			// row.
			try {
				if (holder instanceof FollowViewHolder) {
					FollowViewHolder viewHolder = (FollowViewHolder) holder;
					InteractMessage message = viewHolder.getItem();
					// Only FOLLOW messages whose sender id equals the event's user id change.
					if ("FOLLOW".equals(message.getTag())
							&& message.getSender() != null
							&& userEvent.userId.equals(message.getSender().getUserId())) {
						viewHolder.setFollowStatus2(userEvent.followStatus);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// 数据
		int size = adapter.getItemCount();
		for (int i = 0; i < size; i++) {
			InteractMessage message = adapter.getItem(i);
			UserInfo account = message.getSender();
			if ("FOLLOW".equals(message.getTag())
					&& account != null && userEvent.userId.equals(account.getUserId())) {
				// The data changes in place with no notify call, so it shows when a row is next
				// bound.
				account.setFollowStatus(userEvent.followStatus);
			}
		}
	}

	/**
	 * 修改头像挂件信息
	 *
	 * @param messageEvent 头像挂件更新事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void dealClickMessageTab(PendantUpdateEvent messageEvent) {
		// 可见item
		int itemCount = recyclerView.getLayoutManager().getChildCount();
		for (int i = 0; i < itemCount; i++) {
			View view = recyclerView.getLayoutManager().getChildAt(i);
			RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
			try {
				if (holder instanceof InteractViewHolder) {
					InteractViewHolder viewHolder = (InteractViewHolder) holder;
					InteractMessage message = viewHolder.getMessage();
					UserInfo senderAccount = message.getSender();
					if (senderAccount != null
							&& UserServiceManager.getInstance().getUserId().equals(senderAccount.getUserId())) {
						senderAccount.setPendantUrl(UserServiceManager.getInstance().getUserInfo().getPendantUrl());
						senderAccount.setPendantUrlSvga(UserServiceManager.getInstance().getUserInfo().getPendantUrlSvga());
						// bindSender redraws the visible row with the updated sender.
						viewHolder.bindSender(senderAccount);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// 数据
		int size = adapter.getItemCount();
		for (int i = 0; i < size; i++) {
			InteractMessage message = adapter.getItem(i);
			UserInfo senderAccount = message.getSender();
			if (senderAccount != null && UserServiceManager.getInstance().getUserId().equals(senderAccount.getUserId())) {
				senderAccount.setPendantUrl(UserServiceManager.getInstance().getUserInfo().getPendantUrl());
				senderAccount.setPendantUrlSvga(UserServiceManager.getInstance().getUserInfo().getPendantUrlSvga());
			}
		}
	}

	@OnClick(R2.id.tv_title)
	public void onTvTopClick() {
		// The first tap opens the dropdown, turning the arrow up and posting a ChoosePositionEvent
		// with true for the current position; the next tap collapses it.
		if (!expanded) {
			expanded = true;
			setTitleIcon(R.drawable.comment_btn_pullup);
			EventBus.getDefault().post(new ChoosePositionEvent(tabPosition, true));
		} else {
			collapseTab();
		}
	}

	/**
	 * 折叠最上面的tab
	 */
	private void collapseTab() {
		// Posts the same event with false, so listeners learn the dropdown is closed.
		expanded = false;
		setTitleIcon(R.drawable.comment_btn_pulldown);
		EventBus.getDefault().post(new ChoosePositionEvent(tabPosition, false));
	}

	@OnClick(R2.id.ll_top)
	public void onLlTopClick() {
		// A tap on the top bar only collapses the dropdown.
		collapseTab();
	}

	/**
	 * 展示全部消息
	 */
	public void showAllMessages() {
		// Resets to all messages at position 0 and reloads through autoRefresh and the refresh
		// listener.
		messageCode = MessageItem.CODE_ALL;
		tabPosition = 0;
		tvTitle.setText(getResources().getString(R.string.message_all));
		autoRefresh();
	}

	/**
	 * 设置title对应的图标
	 *
	 * @param icResid 图标id
	 */
	public void setTitleIcon(int icResid) {
		Drawable drawableRight = getResources().getDrawable(icResid);
		// setCompoundDrawables draws nothing without bounds, so the drawable is sized to its
		// minimum width and height first.
		drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
		tvTitle.setCompoundDrawables(null, null, drawableRight, null);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageTypeSelectEvent(TitleSwitchEvent event) {
		// Any selection event closes the dropdown; only when change is set does it switch
		// position, code and title and reload.
		expanded = false;
		setTitleIcon(R.drawable.comment_btn_pulldown);
		if (!event.change) {
			return;
		}
		tabPosition = event.position;
		MessageItem messageItem = event.titleBean;
		messageCode = messageItem.code;
		tvTitle.setText(messageItem.title);
		autoRefresh();
	}

	//将当前列表数据清掉
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void dealClickMessageTab(LoginResultEvent event) {
		if (ObjectUtils.isEmpty(event)) {
			return;
		}
		// Clears the shown messages when the adapter exists and has items; nothing is reloaded
		// here.
		if (adapter != null && adapter.getItemCount() > 0) {
			adapter.clear();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}

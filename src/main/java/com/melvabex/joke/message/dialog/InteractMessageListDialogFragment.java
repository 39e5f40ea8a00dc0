package com.melvabex.joke.message.dialog;

import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.baselibrary.widget.dialog.BaseBottomSheetDialogFragment;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.message.R;

public class InteractMessageListDialogFragment extends BaseBottomSheetDialogFragment {
    InteractMessageDialogListAdapter adapter;
    /**
     * Next page to request. It is set to 0 on refresh and advanced by InteractListCallback only
     * after a result that passes ObjectUtils.isNotEmpty.
     */
    int page;
    private String targetId;
    public static final String TAG_DIALOG = "tag_InteractMessageListDialogFragment";
    @BindView(2131427640)
    ImageView ivDown;
    @BindView(2131427839)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(2131427784)
    RecyclerView recyclerView;

    /**
     * The argument is sent as targetId in every user list request.
     */
    public InteractMessageListDialogFragment(String str) {
        this.targetId = str;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_interact_list_dialog_fragment;
    }

    @Override
    protected void initViews() {
        this.smartRefreshLayout.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener(this));
        this.smartRefreshLayout.setEnableNestedScroll(false);
        // Pull-to-refresh is off, so after the first load only load-more triggers requests.
        this.smartRefreshLayout.setEnableRefresh(false);
        this.adapter = new InteractMessageDialogListAdapter();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    protected void configureBehavior(BottomSheetDialog bottomSheetDialog, BottomSheetBehavior<FrameLayout> bottomSheetBehavior) {
        // The close button is looked up on the dialog itself, not through the bound ivDown field.
        ImageView imageView = (ImageView)bottomSheetDialog.findViewById(R.id.iv_down);
        imageView.setOnClickListener(new DismissClickListener(this, bottomSheetDialog));
        // The first page loads here, with refresh set to true, so page starts at 0.
        loadMessages(true);
        bottomSheetBehavior.setHideable(true);
    }

    /**
     * true resets page to 0 and later replaces the rows. false requests the current page and
     * appends to the list.
     */
    public void loadMessages(boolean z) {
        if (z) {
            this.page = 0;
        }
        // page changes only in the callback, so two loads started before a reply ask for the same
        // page.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getMessageApi().getInteractMessageListUser(this.page, this.targetId), new InteractListCallback(this, z));
    }
}

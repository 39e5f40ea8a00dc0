/*
 * Bottom tab bar that swaps fragments in one shared container as tabs are chosen. Construction
 * inflates the layout and sizes the bar and the space below it from attributes. setAdapter then
 * builds one equally weighted cell per tab, using the tab index as the cell's view id, and selects
 * tab 0. Fragments and tab views are created through the adapter on first need and cached by
 * index. selectTab hides the previous fragment, shows or adds the new one, and then records
 * currentIndex.
 */
package com.melvabex.joke.base.commonlibrary.widget.MainBottomTabView;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melvabex.joke.base.commonlibrary.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 主页的底部tab
 */

public class MainBottomTabView extends RelativeLayout implements View.OnClickListener {

    private FrameLayout tabContainer;
    public LinearLayout bottomContainer;

    // tab菜单的高度
    protected float bottomMenuHeight;
    private float bottomSpaceHeight;
    //底部tab的分割线
    public View bottomTabDivider;

    //底部tab下方的占位view
    protected View bottomTabSpace;

    private TabAdapter adapter;
    protected FragmentManager fragmentManager;

    /**
     * Caches fragments by tab index. Entries are added once and never removed, so each tab keeps a
     * single fragment instance.
     */
    protected Map<Integer, Fragment> fragmentMap;
    protected Map<Integer, View> viewMap;

    /**
     * Starts at -1, meaning no tab is selected yet. The first selectTab therefore has no old
     * fragment to hide and skips onTabSelected.
     */
    private int currentIndex = -1;

    public MainBottomTabView(Context context) {
        super(context);
        initView(context, null);
    }

    public MainBottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MainBottomTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_main_bottom_root, this);

        fragmentMap = new HashMap<>();
        viewMap = new HashMap<>();

        tabContainer = (FrameLayout) findViewById(R.id.fl_container);
        bottomContainer = (LinearLayout) findViewById(R.id.ll_bottom_container);
        bottomTabDivider = findViewById(R.id.v_bottom_tab_divider);
        bottomTabSpace = findViewById(R.id.bottom_tab_space);

        //自定义属性
        obtainAttributes(context, attrs);
    }

    //自定义属性
    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainBottomTabView);

        // getDimension returns pixels. When the attributes are missing, the defaults 50 and 11 are
        // used as raw pixels, not dp.
        bottomMenuHeight = typedArray.getDimension(R.styleable.MainBottomTabView_bottomMenuHeight, 50);
        bottomSpaceHeight = typedArray.getDimension(R.styleable.MainBottomTabView_bottomSpaceHeight, 11);

        typedArray.recycle();

        // The cast truncates the float height, so 50.7 pixels becomes a 50-pixel bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) bottomMenuHeight);
        bottomContainer.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) bottomSpaceHeight);
        bottomTabSpace.setLayoutParams(layoutParams);

    }

    public View getmBottomTabSpace() {
        return bottomTabSpace;
    }

    public void setmBottomTabSpace(View mBottomTabSpace) {
        this.bottomTabSpace = mBottomTabSpace;
    }

    // Fragment管理
    private Fragment getFragment(int index) {
        if (index == -1)
            return null;

        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            // Needs an adapter to be set. Each index asks it for a fragment only on its first
            // lookup.
            fragment = adapter.createFragment(index);
            fragmentMap.put(index, fragment);
        }

        return fragment;
    }

    // 为底部导航设置适配器
    public void setAdapter(TabAdapter adapter, @Nullable FragmentManager fragmentManager) {
        this.adapter = adapter;
        this.fragmentManager = fragmentManager;
        // Falls back to the hosting activity's support manager. selectTab needs a non-null
        // manager, so a null argument only works inside a FragmentActivity.
        if (this.fragmentManager == null) {
            Context context = getContext();
            if (context instanceof FragmentActivity)
                this.fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        }

        initTabs();
    }

    private void initTabs() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getTabCount();
        for (int i = 0; i < count; ++i) {

            FrameLayout child = new FrameLayout(getContext());
            // The tab index doubles as the cell's view id, and onClick reads it back to know which
            // tab was tapped.
            child.setId(i);
            View view = getTabView(i, child);

            // Zero width with weight 1 gives each cell an equal share, so with four tabs each
            // takes a quarter of the bar.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
            layoutParams.weight = 1f;
            child.setLayoutParams(layoutParams);

            child.removeAllViews();
            child.addView(view);
            child.setOnClickListener(this);

            bottomContainer.addView(child);
        }

        selectTab(0);
    }

    // 选择第index个tab
    public void selectTab(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (index == currentIndex)
            return;
        Fragment oldFragment = getFragment(currentIndex);
        Fragment newFragment = getFragment(index);

        if (oldFragment != null)
            transaction.hide(oldFragment);

        if (newFragment.isAdded())
            transaction.show(newFragment);
        else {
            // The tag is the fragment's tag plus the index. For a fragment with no tag yet, string
            // concatenation gives "null2" for index 2. A leftover fragment under that tag is
            // removed first, so the container never holds two copies.
            Fragment tag = fragmentManager.findFragmentByTag(newFragment.getTag() + index);
            if (tag != null && tag.isAdded()) {
                transaction.remove(tag);
            }
            transaction.add(R.id.fl_container, newFragment, newFragment.getTag() + index);
        }

        // Commits even after the activity state has been saved, accepting that this switch may be
        // lost on restore.
        transaction.commitAllowingStateLoss();

        // With a null parent, getTabView only returns cached views, so these callbacks receive the
        // views built in initTabs. The new tab's view goes to onTabViewCreated and the previous
        // tab's view goes to onTabSelected, before currentIndex moves on.
        adapter.onTabViewCreated(index, getTabView(index, null));
        if (currentIndex != -1)
            adapter.onTabSelected(currentIndex, getTabView(currentIndex, null));
        currentIndex = index;
    }

    /**
     * Creates a view through the adapter only when a parent is given and none is cached. Otherwise
     * it returns the cached view or null.
     */
    public View getTabView(int index, FrameLayout parent) {
        View view = viewMap.get(index);

        if (view == null && parent != null) {
            view = adapter.createTabView(index, parent);
            viewMap.put(index, view);
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        int index = v.getId();
        // A true result ends the click without switching tabs.
        if (adapter.isTabClickable(index)) {
            return;
        }
        if (currentIndex == index) {
            return;
        }
        selectTab(index);
    }

    public static abstract class TabAdapter<T extends View> {

        protected abstract int getTabCount();
        protected abstract Fragment createFragment(int index);

        protected abstract T createTabView(int index, FrameLayout parent);

        protected abstract void onTabViewCreated(int index, T tabView);

        protected abstract void onTabSelected(int index, T tabView);

        protected abstract boolean isTabClickable(int index);
    }
}

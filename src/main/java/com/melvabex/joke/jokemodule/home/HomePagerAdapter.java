/*
 * Pages the home tabs with one fragment per category, built in the constructor in the same order
 * as the category list so getCount and getItem agree by index. Leaving a page only hides its
 * fragment, and returning shows it again after the base adapter finds or adds it. Later category
 * lists are merged in by code, and each adapter instance marks its item ids so that a new adapter
 * does not reuse an old one's fragments.
 */
package com.melvabex.joke.jokemodule.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.blankj.utilcode.util.FragmentUtils;
import com.melvabex.joke.componentservice.db.table.JokeCategory;
import com.melvabex.joke.jokemodule.homelist.HomeListFragment;
import com.melvabex.joke.jokemodule.homelist.attention.HomeAttentionContainerFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {
    private FragmentManager mFragmentManager;
    private List<Fragment> fragments;
    //分类数据
    private List<JokeCategory> categories;

    /**
     * Counts the adapters created in this process; only the constructor reads it, to number each
     * instance.
     */
    private static int instanceCount;
    //本实例的序号,构造时取定
    private final int instanceNumber;


    public HomePagerAdapter(FragmentManager fm, List<JokeCategory> categories) {
        super(fm);
        mFragmentManager = fm;
        this.categories = categories;
        fragments = new ArrayList<>();
        instanceNumber = ++instanceCount;

        for (JokeCategory category : categories) {
            // A FOLLOW category gets the attention container, and any other code gets a list
            // fragment keyed by that code.
            if ("FOLLOW".equals(category.getCode())) {
                fragments.add(new HomeAttentionContainerFragment());
            } else {
                fragments.add(HomeListFragment.newInstance(category.getCode()));
            }
        }
    }

    //添加分类数据
    public void addCategories(List<JokeCategory> list) {
        for (int i = 0; i < list.size(); i++) {
            JokeCategory jc = list.get(i);
            // Matching is by code against categories, which already holds items added earlier in
            // this loop, so input codes A, A, B over an existing A add only B.
            if(!containsCategory(jc)){
                // Appends to the same list object the constructor received, keeping categories and
                // fragments parallel for getCount and getItem.
                categories.add(jc);
                fragments.add(HomeListFragment.newInstance(jc.getCode()));
            }
        }
        notifyDataSetChanged();
    }

    //不销毁fragment,交给FragmentUtils处理
    @Override
    public void destroyItem(ViewGroup container, int position, Object fragment) {
        // Skipping super keeps the fragment attached, so its state survives paging away.
        FragmentUtils.hide(fragments.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    //实例序号放在高位,让新的adapter(包括位置0)得到不同的item id
    @Override
    public long getItemId(int position) {
        // Example: the third adapter gives position 4 the id (3 << 32) + 4, which no other
        // adapter's position has.
        return ((long) instanceNumber << 32) + super.getItemId(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        FragmentUtils.show(fragment);
        return fragment;
    }

    private boolean containsCategory(JokeCategory category){
        for (JokeCategory jc : categories) {
            if(jc.getCode().equals(category.getCode())){
                return true;
            }
        }
        return false;
    }
}

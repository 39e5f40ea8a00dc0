/*
 * Supplies four pages to TestFragment's ViewPager, each a fresh test_item view that also serves as
 * the page's key object. Building any page starts the activity's postponed enter transition.
 */
package com.melvabex.joke.browsephoto.weiget;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvabex.joke.browsephoto.R;

class TestPagerAdapter extends PagerAdapter {
    final TestFragment fragment;

    TestPagerAdapter(final TestFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public int getCount() {
        return 4;
    }



    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity check works because instantiateItem returns the view itself.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with a null parent, so layout params declared on the item's root are dropped;
        // the view is then added to the container by hand.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.test_item,null);

        container.addView(view);

        fragment.getActivity().startPostponedEnterTransition();
        return view;
    }
}

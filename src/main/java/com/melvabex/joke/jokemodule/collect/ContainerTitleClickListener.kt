/*
 * Moves the fragment's ViewPager to the clicked tab's index, and ignores the click while viewpager
 * is null.
 */
package com.melvabex.joke.jokemodule.collect

import com.melvabex.joke.jokemodule.collect.adapter.CollectPageTitleAdapter

class ContainerTitleClickListener(val fragment: CollectContainerFragment) :CollectPageTitleAdapter.OnTitleViewClick{

    override fun onTitleViewClick(position: Int) {
        fragment.viewpager?.currentItem = position
    }
}

/*
 * Orders pager items by ascending position; positions 3 and 5 give -2, so 3 sorts first.
 */
package com.melvabex.joke.browsephoto.weiget;

import java.util.Comparator;

final class PageItemComparator implements Comparator<NoPreloadViewPager.ItemInfo> {

    @Override
    public int compare(NoPreloadViewPager.ItemInfo o1, NoPreloadViewPager.ItemInfo o2) {
        return o1.position - o2.position;
    }
}

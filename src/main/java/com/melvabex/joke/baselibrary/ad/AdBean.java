package com.melvabex.joke.baselibrary.ad;

import java.util.List;

/**
 * Where ads go in a page of content: the list positions (adIndex), how many of them may be filled
 * (adLen), and the ad slots of the next page.
 */
public class AdBean {

    public List<Integer> adIndex;
    public int adLen;
    public int nextAdLength;
    public List<AdDetailBean> nextAdDetailBeanList;

    /**
     * One ad position: its index in the list and the kind of ad wanted there.
     */
    public static class AdDetailBean {
        public int index;
        public String feedType;
        public String skipType;
    }
}

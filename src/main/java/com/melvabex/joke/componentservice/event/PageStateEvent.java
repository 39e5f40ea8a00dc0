/*
 * Describes list paging state. The constructors fill separate fields: one sets only canLoadMore,
 * the other only refresh and noMoreData, and every unset field stays false.
 */
package com.melvabex.joke.componentservice.event;

import java.io.Serializable;

public class PageStateEvent implements Serializable {
    public boolean canLoadMore;
    public boolean curPageType;
    public  boolean refresh;
    public  boolean noMoreData;

    /**
     * 是否可以加载更多
     * */
    public PageStateEvent(boolean canLoadMore) {
        this.canLoadMore=canLoadMore;
    }

    /**
     * curPageType is never set by a constructor, so it stays false until this setter runs.
     */
    public void setCurPageType(boolean curPageType) {
        this.curPageType=curPageType;
    }

    public PageStateEvent(boolean refresh,boolean noMoreData) {
        this.refresh=refresh;
        this.noMoreData=noMoreData;
    }

}

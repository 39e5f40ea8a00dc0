/*
 * Pairs the view and presenter interfaces for the dynamics list: the presenter loads pages of
 * DynamicItem, and the view receives them through fillData and learns through finishLoadingAnim
 * when loading has ended.
 */
package com.melvabex.joke.jokemodule.personnel.dynamicold;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseView;
import com.melvabex.joke.componentservice.module.joke.bean.DynamicItem;

import java.util.List;

@Deprecated
public class DynamicContract{

    public interface View extends BaseView<DynamicContract.Presenter> {

        /**
         * dataList is the whole accumulated list to show, newData only the page that arrived, and
         * isRefresh tells whether that page replaced the list or was appended.
         */
        void fillData(List<DynamicItem> dataList,List<DynamicItem> newData, boolean isRefresh);

        /**
         * 完成加载动画
         */
        void finishLoadingAnim(boolean isRefresh, boolean noMoreData);
    }

    public interface Presenter extends BasePresenter {

        /**
         * 获取标题
         */
        String getTitle();

        /**
         * 加载数据
         */
        void loadData(boolean isRefresh);


    }
}

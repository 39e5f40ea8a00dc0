/*
 * Pairs the view and presenter interfaces for the user list. The presenter's loadData takes a user
 * and a flag that chooses a refresh or a further page. The view gets results through fillData,
 * stops its refresh or load-more indicator through finishLoadingAnim, and reloads through
 * autoRefresh.
 */
package com.melvabex.joke.login.attention.user;

import com.melvabex.joke.baselibrary.base.BasePresenter;
import com.melvabex.joke.baselibrary.base.BaseStatusView;
import com.melvabex.joke.componentservice.db.table.UserInfo;

import java.util.List;

public class AttentionUserContract {
    public interface View<P extends Presenter> extends BaseStatusView<P> {
        /**
         * 显示加载数据
         *
         * @param datas
         */
        void fillData(List<UserInfo> urls, List<UserInfo> datas, boolean b);

        /**
         * 结束动画
         *
         * @param isReFresh
         * @param isNoMoreData
         */
        void finishLoadingAnim(boolean isReFresh, boolean isNoMoreData);

        /**
         * AttentionUserFragment implements this by asking the presenter for the first page again,
         * the same call it makes at start.
         */
        void autoRefresh();
    }

    public interface Presenter extends BasePresenter {

        /**
         * 加载数据
         *
         * @param refreshFlag
         */
        void loadData(UserInfo user, boolean refreshFlag);
    }
}

package com.melvabex.discovermodule.usertopic;

import com.melvabex.discovermodule.BaseDiscoverContract;

/**
 * 发现页 - 用户话题: the shared discover list contract, nothing added.
 */
public interface UserTopicContract {

    interface View extends BaseDiscoverContract.View<Presenter> {
    }

    interface Presenter extends BaseDiscoverContract.Presenter {
    }
}

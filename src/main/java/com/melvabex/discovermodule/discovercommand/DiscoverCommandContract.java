package com.melvabex.discovermodule.discovercommand;

import com.melvabex.discovermodule.BaseDiscoverContract;

/**
 * 发现页 - 推荐: the shared discover list contract, nothing added.
 */
public interface DiscoverCommandContract {

    interface View extends BaseDiscoverContract.View<Presenter> {
    }

    interface Presenter extends BaseDiscoverContract.Presenter {
    }
}

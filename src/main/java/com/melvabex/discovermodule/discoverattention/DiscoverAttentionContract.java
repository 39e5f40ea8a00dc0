package com.melvabex.discovermodule.discoverattention;

import com.melvabex.discovermodule.BaseDiscoverContract;

/**
 * 发现页 - 关注: the shared discover list contract, nothing added.
 */
public interface DiscoverAttentionContract {

    interface View extends BaseDiscoverContract.View<Presenter> {
    }

    interface Presenter extends BaseDiscoverContract.Presenter {
    }
}

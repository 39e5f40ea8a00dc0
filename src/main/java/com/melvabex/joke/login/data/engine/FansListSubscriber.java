/*
 * Runs the fans-list request when subscribed, passing userId and otherId to the user API and
 * routing the reply through a FansListCallback bound to the subscriber's emitter.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class FansListSubscriber implements ObservableOnSubscribe<List<UserInfo>> {

    final UserDataEngineImpl engine;
    final String userId;
    final String otherId;

    FansListSubscriber(UserDataEngineImpl engine, String userId, String otherId) {
        this.engine = engine;
        this.userId = userId;
        this.otherId = otherId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<UserInfo>> emitter) throws Exception {
        // In UserDataEngineImpl, otherId is filled from the token argument of getFansList.
        Observable observable = ApiServiceManager.getInstance().getUserApi().getFansList(userId, otherId);
        ApiServiceManager.getInstance().request(observable, new FansListCallback(this, emitter));
    }
}

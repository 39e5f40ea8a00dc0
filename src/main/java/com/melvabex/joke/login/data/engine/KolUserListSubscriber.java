/*
 * Issues the KOL user-list request when subscribed: the user API builds an Observable for userId
 * alone, and ApiServiceManager.request runs it with a KolUserListCallback that writes to the same
 * emitter.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

class KolUserListSubscriber implements ObservableOnSubscribe<List<UserInfo>> {

    final UserDataEngineImpl engine;
    final String userId;

    KolUserListSubscriber(UserDataEngineImpl engine, String userId) {
        this.engine = engine;
        this.userId = userId;
    }

    @Override
    public void subscribe(ObservableEmitter<List<UserInfo>> emitter) throws Exception {

        // Unlike the fans and attention lists, only one id is sent.
        Observable observable = ApiServiceManager.getInstance().getUserApi().getKOLUserList(userId);
        ApiServiceManager.getInstance().request(observable, new KolUserListCallback(this, emitter));
    }
}

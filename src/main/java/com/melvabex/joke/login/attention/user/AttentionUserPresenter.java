/*
 * Presenter for a user's attention list: it fetches pages through the user data engine and hands
 * each result to a fresh AttentionUserObserver.
 */
package com.melvabex.joke.login.attention.user;

import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.login.data.engine.DataEngineFactory;
import com.melvabex.joke.login.data.engine.UserDataEngine;

import java.util.List;

public class AttentionUserPresenter<V extends AttentionUserContract.View<? extends AttentionUserContract.Presenter>> extends BasePresenterImpl<V> implements AttentionUserContract.Presenter {
   /**
    * Shared with the observer, which creates it, clears it on refresh and appends every page to
    * it.
    */
   public List<UserInfo> dataList;
   protected UserDataEngine userDataEngine;
   protected String userId;

   public AttentionUserPresenter(String userId) {
      this.userId = userId;
      this.userDataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
   }

   /**
    * Leaves userId null, and null is what loadData then passes to the engine.
    */
   public AttentionUserPresenter() {
      this.userDataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
   }

   public void destroy() {

   }

   public void start() {

   }

   /**
    * The cursor is the given user's sort id as a string, e.g. sortId 42 becomes "42". It is empty
    * on a refresh or when no user is given.
    */
   public void loadData(UserInfo userInfo, boolean refreshing) {
      String paramValue = "";
      if (!refreshing && userInfo != null) {
         paramValue = userInfo.getSortId() + "";
      }

      this.userDataEngine.getAttentionUserList(this.userId, paramValue).subscribe(new AttentionUserObserver(this, refreshing));
   }
}

/*
 * Presenter for the fans list: it reuses the attention presenter's state and cursor rule but loads
 * fans and sends each page to a FansObserver.
 */
package com.melvabex.joke.login.attention.user.fans;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.login.attention.user.AttentionUserPresenter;

public class FansPresenter extends AttentionUserPresenter<FansFragment> implements FansConstract.Presenter {
   public FansPresenter(String userId) {
      super(userId);
   }

   public void loadData(UserInfo userInfo, boolean refreshing) {
      String sortId = "";
      if (!refreshing && userInfo != null) {
         sortId = userInfo.getSortId() + "";
      }

      // Uses the inherited engine and user id; the cursor is empty on refresh, else the last
      // user's sort id as text.
      userDataEngine.getFansList(userId, sortId)
         .subscribe(new FansObserver(this, refreshing));
   }
}

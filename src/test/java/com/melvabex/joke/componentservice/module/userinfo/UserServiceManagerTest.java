package com.melvabex.joke.componentservice.module.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.melvabex.joke.baselibrary.base.ApiResult;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.login.UserModuleTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Who is logged in, as UserServiceManager tells other modules and every request tells the server. */
@RunWith(RobolectricTestRunner.class)
public class UserServiceManagerTest extends UserModuleTestBase {

    /** What the server answers to this app's request headers: getToken answers for the token's user. */
    private ApiResult<UserInfo> serverSees() {
        return ApiServiceManager.getInstance().getUserApi().getToken().blockingFirst();
    }

    @Test
    public void theLoggedInUsersTokenIdentifiesThemToTheServer() throws Exception {
        logIn("13800000003");
        assertEquals("10003", serverSees().getData().getUserId());
    }

    @Test
    public void loggedOutAnswersAreEmptyAndTheServerAsksForALogin() {
        UserServiceManager users = UserServiceManager.getInstance();
        assertFalse(users.isLogin());
        assertEquals("", users.getUserId());
        assertEquals("", users.getToken());
        assertNull(users.getUserInfo());
        assertEquals("NOT_LOGIN", serverSees().getMessageCode());
    }
}

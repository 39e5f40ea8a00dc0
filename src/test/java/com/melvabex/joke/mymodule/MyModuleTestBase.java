package com.melvabex.joke.mymodule;

import com.melvabex.joke.login.UserModuleTestBase;

import org.junit.Before;

/** The user module's setup (server stand-in, HTTP layer, login) plus what MyAppLike registers. */
public abstract class MyModuleTestBase extends UserModuleTestBase {

    @Before
    public void startMyModule() {
        MyApiHelper.rewardReissued = false;
        new MyAppLike().onCreate();
    }
}

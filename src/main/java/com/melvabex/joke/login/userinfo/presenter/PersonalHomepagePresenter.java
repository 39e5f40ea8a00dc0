/*
 * Presenter for the personal homepage that obtains a UserDataEngine from DataEngineFactory when
 * created and defines no other behaviour.
 */
package com.melvabex.joke.login.userinfo.presenter;

import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.login.data.engine.DataEngineFactory;
import com.melvabex.joke.login.data.engine.UserDataEngine;

public class PersonalHomepagePresenter extends BasePresenterImpl<PersonalHomepageContract.View> implements
        PersonalHomepageContract.Presenter {

    private UserDataEngine userDataEngine;

    public PersonalHomepagePresenter() {
        // start runs from the constructor, so the engine is in place as soon as the presenter
        // exists.
        start();
    }

    @Override public void start() {
        this.userDataEngine = DataEngineFactory.getInstance().createInstance(UserDataEngine.class);
    }

    /**
     * Nothing is released here; the engine reference lives as long as the presenter.
     */
    @Override public void destroy() {

    }
}

/*
 * Confirm action of the rebind dialog. It calls bind again with the login type and token held by
 * its HasBindCallback and an empty verification code.
 */
package com.melvabex.joke.login.login.presenter;

import com.melvabex.joke.baselibrary.utils.DialogUtils;

class  RebindAction extends DialogUtils.DialogCallback{
    final  HasBindCallback outer;
    RebindAction(HasBindCallback outer){

        this.outer=outer;
    }
    @Override
    public void onConfirm() {
        outer.presenter.bind(outer.phone,outer.password,"");
    }
}

/*
 * Holds the four arguments of a scratch-ticket request made while logged out. On loginSuccess, it
 * replays them through MyNavigator.openScratchTicket, which runs the login and double-click checks
 * again before opening the screen.
 */
package com.melvabex.joke.componentservice.module.my;

import android.content.Context;

import com.melvabex.joke.baselibrary.utils.LoginJumpTo;

final class ScratchTicketLoginCallback implements LoginJumpTo.GoLogin {
    final Context context;
    final int type;
    final boolean chooseUse;
    final boolean luckyTicket;

    ScratchTicketLoginCallback(Context context, int type, boolean chooseUse, boolean luckyTicket) {
        this.context = context;
        this.type = type;
        this.chooseUse = chooseUse;
        this.luckyTicket = luckyTicket;
    }

    @Override
    public void loginSuccess() {
        MyNavigator.openScratchTicket(context, type, chooseUse, luckyTicket);
    }
}

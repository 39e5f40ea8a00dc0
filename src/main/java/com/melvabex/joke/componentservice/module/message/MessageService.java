package com.melvabex.joke.componentservice.module.message;

import android.support.v4.app.Fragment;

/**
 * Contract of the message module, registered with the Router under its simple name.
 */
public interface MessageService {
    Fragment getMessageFragment();

    /**
     * The count arrives as a MessageEvent.
     */
    void getUnReadMsgCount();
}

package com.melvabex.joke.message;

import android.support.v4.app.Fragment;

import com.melvabex.joke.componentservice.module.message.MessageService;
import com.melvabex.joke.message.data.engine.EngineFactory;
import com.melvabex.joke.message.data.engine.MessageDataEngine;
import com.melvabex.joke.message.view.MessageFragment;

public class MessageServiceImpl implements MessageService {

    private MessageDataEngine mMessageDataEngine;

    @Override
    public Fragment getMessageFragment() {

        // Every call returns a new fragment instance.
        return MessageFragment.newInstance();
    }

    @Override
    public void getUnReadMsgCount() {

        // The engine is fetched from the factory on each call and kept in the field; the count
        // arrives through the callback.
        mMessageDataEngine = EngineFactory.getInstance().createEngine(MessageDataEngine.class);
        mMessageDataEngine.getUnReadMessageCount(new UnreadCountCallback(this));

    }

}

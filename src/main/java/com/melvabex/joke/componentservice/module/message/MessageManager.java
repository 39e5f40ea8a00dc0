/*
 * Gives callers one shared access point to the message module's MessageService, fetched from the
 * component Router by its simple class name and cached once found. Each public method resolves the
 * service first. When the lookup yields null, it falls back to a harmless default, either an empty
 * Fragment or doing nothing, so callers never have to handle a missing service.
 */
package com.melvabex.joke.componentservice.module.message;

import android.support.v4.app.Fragment;

import com.luojilab.component.componentlib.router.Router;

public class MessageManager {
    public static MessageManager instance;
    private MessageService messageService;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private MessageManager() {

    }

    /**
     * The null check is repeated inside the class lock, so two threads racing on the first call
     * still end up sharing one instance.
     */
    public static MessageManager getInstance() {
        if(instance == null){
            synchronized (MessageManager.class){
                if(instance == null){
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }


    /**
     * The Router lookup repeats on each call until it yields a service, so a service that appears
     * later is still picked up; once set, the field is kept.
     */
    private void initService() {
        if (messageService == null) {
            messageService = (MessageService) Router.getInstance().getService(MessageService.class.getSimpleName());
        }
    }

    /**
     * A null Fragment from the service is also replaced by an empty Fragment, so the result is
     * never null.
     */
    public Fragment getMessageFragment() {
        initService();
        if (messageService != null) {
            Fragment fragment = messageService.getMessageFragment();
            if (fragment == null) {
                fragment = new Fragment();
            }
            return fragment;
        } else {
            return new Fragment();
        }
    }

    public void refreshUnreadCount() {
        initService();
        if(messageService == null){
            return;
        }
        messageService.getUnReadMsgCount();
    }

}

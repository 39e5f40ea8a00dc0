/*
 * Looks up the DiscoverService implementation from the component Router by its simple class name
 * and forwards calls to it from a single shared instance. The fragment getters and
 * getTodayLiveTime return a blank Fragment or 0 when no service is registered or the service
 * returns null, so host screens still get a usable value. A lookup that finds nothing leaves the
 * field null, so each later call tries again until one succeeds, and after that the cached service
 * is reused.
 */
package com.melvabex.joke.componentservice.module.discover;

import android.support.v4.app.Fragment;

import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.TopicDetail;

public class DiscoverServiceProxy {

    private DiscoverService service;

    public static DiscoverServiceProxy instance;

    private DiscoverServiceProxy() {

    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static DiscoverServiceProxy getInstance() {
        if (instance == null) {
            synchronized (DiscoverServiceProxy.class) {
                if (instance == null) {
                    instance = new DiscoverServiceProxy();
                }
            }
        }
        return instance;
    }

    /**
     * If the Router has nothing under this name, service stays null and the next call repeats the
     * lookup.
     */
    private void ensureService() {
        if (service == null) {
            service = (DiscoverService) Router.getInstance().getService(DiscoverService.class.getSimpleName());
        }
    }

    public Fragment getDiscoverFragment() {
        ensureService();
        if (service == null) {
            // A new blank Fragment is returned instead of null, so a caller that adds the result
            // to a pager or transaction always gets a fragment object.
            return new Fragment();
        }
        Fragment discoverFragment = service.getDiscoverFragment();
        return discoverFragment == null ? new Fragment() : discoverFragment;
    }

    public Fragment getLiveBroadcastFragment() {
        ensureService();
        if (service == null) {
            return new Fragment();
        }
        Fragment liveBroadcastFragment = service.getLiveBroadcastFragment();
        return liveBroadcastFragment == null ? new Fragment() : liveBroadcastFragment;
    }

    public int getTodayLiveTime() {
        ensureService();
        // Zero is the result both when the module is missing and when the service itself reports
        // zero.
        return service != null ? service.getTodayLiveTime() : 0;
    }

    public void attentionTopic(TopicDetail topicDetail, ApiServiceManager.NetCallback<Object> netCallback) {
        if (service == null) {
            service = (DiscoverService) Router.getInstance().getService(DiscoverService.class.getSimpleName());
        }
        service.attentionTopic(topicDetail, netCallback);
    }

    public void cancelAttentionTopic(TopicDetail topicDetail, ApiServiceManager.NetCallback<Object> netCallback) {
        if (service == null) {
            service = (DiscoverService) Router.getInstance().getService(DiscoverService.class.getSimpleName());
        }
        service.cancelAttentionTopic(topicDetail, netCallback);
    }
}

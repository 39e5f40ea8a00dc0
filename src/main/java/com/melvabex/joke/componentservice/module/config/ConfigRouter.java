package com.melvabex.joke.componentservice.module.config;

import android.net.Uri;

import com.blankj.utilcode.util.SPUtils;
import com.melvabex.joke.componentservice.http.HeaderUtils;
import com.luojilab.component.componentlib.router.Router;
import com.melvabex.joke.componentservice.db.table.Config;

/**
 * Static facade over ConfigService. Every call looks the service up in Router again, and does
 * nothing when none is found.
 */
public class ConfigRouter {
    /**
     * Holds no state; all behaviour is in the static methods.
     */
    private static final ConfigRouter instance = new ConfigRouter();

    private ConfigRouter() {
    }

    public static void checkConfig() {
        ConfigService service = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (service != null) {
            service.checkConfig();
        }
    }

    public static ConfigRouter getInstance() {
        return instance;
    }

    public static void updateConfigFromNet() {
        ConfigService service = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (service != null) {
            // This path always passes 0 as persistent.
            service.updateConfigFromNet(0);
        }
    }

    /**
     * Forgets the request salt the last config brought, after the server refused a signature.
     * Requests are signed with the default key until the next config sets a salt again.
     */
    public static void resetConfig() {
        SPUtils.getInstance().remove(HeaderUtils.requestSaltKey);
    }

    public static Config getConfig() {
        ConfigService service = (ConfigService) Router.getInstance().getService(ConfigService.class.getSimpleName());
        if (service != null) {
            return service.getConfig();
        }
        // Without a service, a new default Config is returned instead of null. Callers need no
        // null check but get a fresh object on each call.
        return new Config();
    }

    /**
     * Whether url is on the app's own H5 site: the scheme and host of the config's HOST_H5.
     */
    public static boolean isH5Url(String url) {
        return isOnSite(url, getConfig().getHOST_H5());
    }

    /**
     * Whether url has the scheme and host of site; never for no site.
     */
    public static boolean isOnSite(String url, String site) {
        if (site == null) {
            return false;
        }
        Uri target = Uri.parse(url), base = Uri.parse(site);
        return target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme());
    }
}

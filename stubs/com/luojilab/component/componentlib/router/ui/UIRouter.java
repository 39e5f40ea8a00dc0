// Stand-in for the luojilab DDComponentForAndroid componentlib (not on Maven Central). UI routing: modules
// register their route host; openUri("scheme://host/path", extras) starts the activity whose @RouteNode names
// that path, with the extras and the uri's query parameters, when the host is registered. Where the real library
// generates a route table per module at build time, this one reads the annotations of the activities the
// app declares in its manifest, once, on the first route.
package com.luojilab.component.componentlib.router.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.luojilab.router.facade.annotation.RouteNode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UIRouter {
    private static final UIRouter INSTANCE = new UIRouter();
    private final Set<String> hosts = new HashSet<>();
    private Map<String, Class<?>> routes;

    private UIRouter() {
    }

    public static UIRouter getInstance() {
        return INSTANCE;
    }

    public synchronized void registerUI(String host) {
        hosts.add(host);
    }

    public synchronized void unregisterUI(String host) {
        hosts.remove(host);
    }

    public boolean openUri(Context context, String url, Bundle bundle) {
        return openUri(context, Uri.parse(url), bundle);
    }

    /** False when the host isn't registered or no activity has the path. */
    public synchronized boolean openUri(Context context, Uri uri, Bundle bundle) {
        if (uri == null || !hosts.contains(uri.getHost())) return false;
        Class<?> target = routes(context).get(uri.getPath());
        if (target == null) return false;
        Bundle extras = bundle == null ? new Bundle() : bundle;
        for (String key : uri.getQueryParameterNames()) extras.putString(key, uri.getQueryParameter(key));
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    private Map<String, Class<?>> routes(Context context) {
        if (routes != null) return routes;
        routes = new HashMap<>();
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi.activities == null) return routes;
            for (ActivityInfo ai : pi.activities) {
                Class<?> c;
                try {
                    c = Class.forName(ai.name, false, context.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                String path = path(c);
                if (path != null) routes.put(path, c);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return routes;
    }

    private static String path(Class<?> c) {
        RouteNode rn = c.getAnnotation(RouteNode.class);
        return rn != null ? rn.path() : null;
    }
}

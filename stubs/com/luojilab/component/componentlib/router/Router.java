// Stand-in for the luojilab DDComponentForAndroid componentlib (com.luojilab.ddcomponent:componentlib is not on
// Maven Central). Service registry: modules add their service implementations under a name (the
// service interface's simple name) and other modules look them up; getService answers null when none is there.
package com.luojilab.component.componentlib.router;

import java.util.HashMap;
import java.util.Map;

public class Router {
    private static final Router INSTANCE = new Router();
    private final Map<String, Object> services = new HashMap<>();

    private Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    public synchronized void addService(String serviceName, Object serviceImpl) {
        if (serviceName == null || serviceImpl == null) return;
        services.put(serviceName, serviceImpl);
    }

    public synchronized Object getService(String serviceName) {
        return serviceName == null ? null : services.get(serviceName);
    }

    public synchronized void removeService(String serviceName) {
        if (serviceName != null) services.remove(serviceName);
    }
}

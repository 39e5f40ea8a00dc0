// Stand-in for the luojilab DDComponentForAndroid componentlib (com.luojilab.ddcomponent:componentlib is not on
// Maven Central). The generated injectors fetch the JSON service from here; it is the one a module
// registered with Router under "JsonService", or null (the injectors in the tree don't use it).
package com.luojilab.component.componentlib.service;

import com.luojilab.component.componentlib.router.Router;

public interface JsonService {
    class Factory {
        public static JsonService getSingletonImpl() {
            return (JsonService) Router.getInstance().getService(JsonService.class.getSimpleName());
        }
    }
}

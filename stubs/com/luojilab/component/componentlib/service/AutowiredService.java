// Stand-in for the luojilab DDComponentForAndroid componentlib (com.luojilab.ddcomponent:componentlib is not on
// Maven Central). autowire(activity) runs the activity's generated <class>$$Router$$Autowired
// injector (an ISyringe) if there is one; classes without one are remembered and skipped.
package com.luojilab.component.componentlib.service;

import com.luojilab.component.componentlib.router.ISyringe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public interface AutowiredService {
    void autowire(Object instance);

    class Factory {
        private static AutowiredService instance;

        public static synchronized AutowiredService getSingletonImpl() {
            if (instance == null) instance = new Impl();
            return instance;
        }
    }

    class Impl implements AutowiredService {
        private final Map<String, ISyringe> cache = new HashMap<>();
        private final Set<String> without = new HashSet<>();

        public synchronized void autowire(Object instance) {
            String name = instance.getClass().getName();
            if (without.contains(name)) return;
            ISyringe syringe = cache.get(name);
            if (syringe == null) {
                try {
                    syringe = (ISyringe) Class.forName(name + "$$Router$$Autowired").getConstructor().newInstance();
                } catch (Exception e) {
                    without.add(name);
                    return;
                }
                cache.put(name, syringe);
            }
            syringe.inject(instance);
        }
    }
}

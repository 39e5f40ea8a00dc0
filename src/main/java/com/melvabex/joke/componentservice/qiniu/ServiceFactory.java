/*
 * Creates service implementations by reflection: create looks up the requested interface's simple
 * name in a map of class names and instantiates that class through its no-argument constructor.
 */
package com.melvabex.joke.componentservice.qiniu;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {

    private static  ServiceFactory instance;
    private Map<String, String> services = new HashMap<>();

    private ServiceFactory() {
        services.put("QiNiuDataEngine","com.melvabex.joke.componentservice.qiniu.QiNiuDataEngineImpl");

    }
    /**
     * Created lazily on first call, without synchronization.
     */
    public static ServiceFactory getInstance() {
        if (instance == null){
            instance = new ServiceFactory();
        }
        return instance;
    }

    public <T> T create(Class<T> tClass) {
        String simpleName = tClass.getSimpleName();

        String objectClassName = services.get(simpleName);
        T t = null;
        // Any failure, including an unmapped name (Class.forName(null) throws), is printed and
        // null is returned.
        try {
            t = (T) Class.forName(objectClassName).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

}

/*
 * Builds data engine instances by reflection from a lazily created singleton. The singleton maps
 * an interface's simple name to a fully qualified implementation class name, and create
 * instantiates that class through its no-argument constructor.
 */
package com.melvabex.discovermodule.data.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * 工厂模型创建Model
 */
public class DataEngineFactory {
    private static DataEngineFactory instance;

    /**
     * The classNames initializer runs before this constructor body, even though it is declared
     * below, so the map exists when put is called.
     */
    private DataEngineFactory() {
        classNames.put("DiscoverDataEngine", "com.melvabex.discovermodule.data.engine.DiscoverDataEngineImpl");
    }

    private Map<String, String> classNames = new HashMap<>();

    public static DataEngineFactory getInstance() {
        if (instance == null)
            instance = new DataEngineFactory();
        return instance;
    }


    public <T> T create(Class<T> type) {
        String className = type.getSimpleName();
        String completeClassName = classNames.get(className);
        // An unmapped type gives a null class name, and Class.forName then throws; that exception
        // is caught, as are reflection failures, so the method returns null.
        T model = null;
        try {
            model = (T) Class.forName(completeClassName).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }
}

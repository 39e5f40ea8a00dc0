/*
 * Lazily created singleton that turns an engine interface into an instance of its implementation.
 * It looks up the interface's simple name in a name-to-class map and instantiates that class by
 * reflection through its no-argument constructor.
 */
package com.melvabex.joke.mymodule.data.engine;

import java.util.HashMap;
import java.util.Map;

public class DataEngineFactory {

    /**
     * Keys are simple names only, so the interface's package plays no part in the lookup.
     */
    private Map<String, String> implClassNames = new HashMap<>();

    private static DataEngineFactory instance;

    private DataEngineFactory() {
        implClassNames.put("MyDataEngine", "com.melvabex.joke.mymodule.data.engine.MyDataEngineImpl");
    }

    public static DataEngineFactory getInstance() {
        if (instance == null)
            instance = new DataEngineFactory();
        return instance;
    }

    public <T> T createEngine(Class<T> cls) {
        T t;
        String name = cls.getSimpleName();
        // For MyDataEngine.class the key is MyDataEngine and the result is a new MyDataEngineImpl.
        // An unmapped name leaves this null, Class.forName then throws, and the method returns
        // null.
        String implClassName = implClassNames.get(name);
        try {
            Class<?> implClass = Class.forName(implClassName);
            t = (T) implClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            t = null;
        }
        return t;
    }
}

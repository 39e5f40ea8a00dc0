/*
 * Creates engine implementations by reflection from one singleton, looking up each
 * implementation's class name under the requested interface's simple name.
 */
package com.melvabex.joke.dataAnalysis.data.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc: 数据层Engine简单工厂
 */
public class DataEngineFactory {

    private static DataEngineFactory instance;

    private Map<String, String> registry = new HashMap<>();

    public static DataEngineFactory getInstance(){
        if(instance == null){
            instance = new DataEngineFactory();
        }
        return instance;
    }

    private DataEngineFactory(){
        // 以下是数据引擎的注册
        registry.put("ActionLogDataEngine", "com.melvabex.joke.dataAnalysis.data.engine.ActionLogDataEngineImpl");
    }

    @SuppressWarnings("unchecked")
    public <T> T createInstance(Class<T> clz){

        // The key is only the simple name, so ActionLogDataEngine.class maps to
        // ActionLogDataEngineImpl. A name with no entry gives null, Class.forName(null) throws,
        // and the catch returns null.
        String className = clz.getSimpleName();
        String clazz = registry.get(className);

        try {
            Class<T> cls = (Class<T>) Class.forName(clazz);
            // The implementation needs an accessible no-argument constructor, or the exception is
            // caught and null is returned.
            T t = cls.newInstance();

            return t;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}

/*
 * Lazily creates one shared factory that builds data engines by reflection, mapping an interface's
 * simple name to the implementation class name registered in the constructor.
 */
package com.melvabex.joke.login.data.engine;

import java.util.HashMap;
import java.util.Map;

public class DataEngineFactory {

    private static DataEngineFactory instance;

    /**
     * Key:类名简称
     * Value:类名全称
     */
    private Map<String, String> classNames = new HashMap<>();

    private DataEngineFactory() {
        this.classNames.put("UserDataEngine", "com.melvabex.joke.login.data.engine.UserDataEngineImpl");
    }

    public static DataEngineFactory getInstance() {
        if (instance == null) {
            instance = new DataEngineFactory();
        }
        return instance;
    }

    /**
     * 获取实例
     *
     * @param clz 类名
     * @param <T> 泛型即入参的类
     * @return 实现类的实例
     */
    public <T> T createInstance(Class<T> clz) {
        String key = clz.getSimpleName();
        String className = this.classNames.get(key);
        try {
            // Example: UserDataEngine.class gives the key UserDataEngine, and UserDataEngineImpl
            // is built through its public no-argument constructor; an unregistered key gives a
            // null name, Class.forName throws, and null is returned.
            return (T) Class.forName(className).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}

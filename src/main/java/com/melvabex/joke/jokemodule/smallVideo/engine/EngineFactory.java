/*
 * Builds engine objects by reflection. A single shared factory maps an interface's simple name to
 * an implementation class name, and createEngine instantiates that class through its no-argument
 * constructor.
 */
package com.melvabex.joke.jokemodule.smallVideo.engine;

import java.util.HashMap;
import java.util.Map;

public class EngineFactory {

    private Map<String, String> classNames = new HashMap<>();

    private EngineFactory() {
        initClassName();
    }

    private void initClassName() {
        //小视频
        classNames.put("SmallVideoDataEngine", "com.melvabex.joke.jokemodule.smallVideo.engine.SmallVideoDataEngineImpl");
    }

    private static EngineFactory instance;

    public static EngineFactory getInstance() {
        // The instance is created on the first call and reused afterwards.
        if (instance == null) {
            instance = new EngineFactory();
        }
        return instance;
    }


    /**
     * For SmallVideoDataEngine.class, the simple name selects SmallVideoDataEngineImpl. A name
     * missing from the map, or any reflection failure, is printed and returns null, so callers
     * must check the result.
     */
    public <T> T createEngine(Class<T> engineClass) {
        String simpleName = engineClass.getSimpleName();
        String className = classNames.get(simpleName);
        try {
            return (T) Class.forName(className).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}

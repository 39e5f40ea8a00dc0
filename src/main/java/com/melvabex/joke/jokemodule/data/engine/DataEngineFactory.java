/*
 * Maps engine interface simple names to implementation class names and builds instances by
 * reflection, through one lazily created shared factory.
 */
package com.melvabex.joke.jokemodule.data.engine;

import java.util.HashMap;
import java.util.Map;

public class DataEngineFactory {
    private static DataEngineFactory sInstance = null;
    private Map<String, String> engineMap = new HashMap<>();

    private DataEngineFactory() {
        engineMap.put("ArticleDataEngine", "com.melvabex.joke.jokemodule.data.engine.impl.ArticleDataEngineImpl");
    }

    public static DataEngineFactory getInstance() {
        if (sInstance == null) {
            sInstance = new DataEngineFactory();
        }

        return sInstance;
    }

    /**
     * Resolves tClass.getSimpleName() through the map, so ArticleDataEngine.class yields a new
     * ArticleDataEngineImpl on each call. Any exception, including one for an unmapped name, is
     * printed and null is returned, so callers must check the result.
     */
    public <T> T create(Class<T> tClass) {
        T result = null;
        String key = tClass.getSimpleName();
        String value = engineMap.get(key);
        try {
            result = (T) Class.forName(value).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}

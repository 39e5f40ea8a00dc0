/*
 * A singleton created on first use that maps a data engine interface's simple name to an
 * implementation class name. It creates that class by reflection through its no-arg constructor.
 */
package com.melvabex.joke.jokemodule.comment_detail.engine;

import java.util.HashMap;
import java.util.Map;

public class EngineFactory {
    private static EngineFactory instance;
    private Map<String, String> classNames;

    private EngineFactory() {
        classNames = new HashMap<>();
        classNames.put("CommentDetailDataEngine","com.melvabex.joke.jokemodule.comment_detail.engine.CommentDetailDataEngineImpl");
    }

    public static EngineFactory getInstance() {
        if (instance == null) {
            instance = new EngineFactory();
        }
        return instance;
    }

    public <T> T create(Class<T> cls) {
        String clsName = cls.getSimpleName();
        String targetClsName = classNames.get(clsName);
        Object obj;
        try {
            obj = Class.forName(targetClsName).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            obj = null;
        }
        // For example, create(CommentDetailDataEngine.class) returns a new
        // CommentDetailDataEngineImpl. For an unmapped name, Class.forName throws, the exception
        // is caught, and null comes back.
        return (T) obj;
    }
}

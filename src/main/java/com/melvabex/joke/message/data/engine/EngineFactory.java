package com.melvabex.joke.message.data.engine;

import java.util.HashMap;
import java.util.Map;

public class EngineFactory {
    private static EngineFactory instance;
    private Map<String, String> classNames;

    private EngineFactory() {
        this.classNames = new HashMap<>();
        this.classNames.put("MessageDataEngine", "com.melvabex.joke.message.data.engine.MessageDataEngineImpl");
    }

    /**
     * The instance is created on the first call and reused after that.
     */
    public static EngineFactory getInstance() {
        if (instance == null) {
            instance = new EngineFactory();
        }
        return instance;
    }

    /**
     * Looks up the implementation by the interface's simple name. An unknown name or a failed
     * instantiation prints the stack trace and returns null.
     */
    public <T> T createEngine(Class<T> cls) {
        String simpleName = cls.getSimpleName();
        String str = this.classNames.get(simpleName);
        try {
            return (T) Class.forName(str).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

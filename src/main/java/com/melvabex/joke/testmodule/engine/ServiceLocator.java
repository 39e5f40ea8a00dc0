/*
 * A singleton that creates service implementations from a table that maps an interface's simple
 * name to the full name of the class that implements it. create looks up the class name, loads it
 * by reflection and calls its no-argument constructor.
 */
package com.melvabex.joke.testmodule.engine;

import java.util.HashMap;
import java.util.Map;

public class ServiceLocator {

    private static ServiceLocator instance;

    private ServiceLocator() {
        // Field initializers run before the constructor body, so the map already exists here.
        classNames.put("ShareDataEngine","com.melvabex.joke.testmodule.engine.ShareDataEngineImpl");
    }

    public static ServiceLocator getInstance() {
        if (instance == null) {
            instance = new ServiceLocator();
        }
        return instance;
    }


    // Interface simple name -> implementation class name
    private Map<String, String> classNames = new HashMap<>();

    public <T> T create(Class<T> msgId) {
        String key = msgId.getSimpleName();
        String className = classNames.get(key);
        T result = null;
        try {
            // An unknown key gives a null class name; that failure, like any loading or
            // construction error, is caught, and null is returned.
            result = (T)Class.forName(className).newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}

/*
 * Singleton, created on first use, that maps an engine interface's simple name to the full name of
 * an implementation class and creates that class by reflection.
 */
package com.melvabex.joke.search.data.engine;

import java.util.HashMap;
import java.util.Map;

public class DataEngineFactory {

    private Map<String,String> classNames = new HashMap();
    private static DataEngineFactory instance;

    private DataEngineFactory() {
        // The key is a simple name, so createInstance must be given the SearchDataEngine interface
        // itself to find this entry.
        classNames.put(SearchDataEngine.class.getSimpleName(),"com.melvabex.joke.search.data.engine.SearchDataEngineImpl");
    }

    public static DataEngineFactory getInstance(){
        if(instance == null) instance = new DataEngineFactory();
        return instance;
    }

    public <T> T createInstance(Class<T> clazz){
        String name = clazz.getSimpleName();
        // A class with no mapping gives a null name; Class.forName then throws, and the catch
        // returns null.
        String fullName = classNames.get(name);

        try {
            Class<?> cl = Class.forName(fullName);
            // newInstance needs a no-argument constructor. The cast is unchecked, so a wrong
            // mapping only fails where the caller uses the result.
            return (T) cl.newInstance();
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

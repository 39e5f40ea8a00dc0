/*
 * Lazily created singleton that maps an interface's simple name to an implementation class name.
 * Only ConfigEngine is mapped, to NetConfigEngine.
 */
package com.melvabex.configmodule.config;

import java.util.HashMap;
import java.util.Map;

public class ServiceLocator {

    private static ServiceLocator mServiceLocator;

    private Map<String,String> mServiceMap = new HashMap<>();


    private ServiceLocator(){

        mServiceMap.put("ConfigEngine","com.melvabex.configmodule.config.NetConfigEngine");
    }

    public static ServiceLocator getInstance(){
        if (mServiceLocator == null){
            mServiceLocator = new ServiceLocator();
        }

        return mServiceLocator;
    }

    /**
     * Each call creates a new instance through the public no-argument constructor. An unmapped
     * name leaves fullName null, so Class.forName throws; the exception is printed and null is
     * returned, which callers must check for.
     */
    public <T> T createService(Class<T> serviceClass){
        String key = serviceClass.getSimpleName();
        String fullName = mServiceMap.get(key);
        T service = null;

        try{
            service = (T) Class.forName(fullName).newInstance();
        }catch (Exception e){
            e.printStackTrace();
        }

        return service;
    }
}

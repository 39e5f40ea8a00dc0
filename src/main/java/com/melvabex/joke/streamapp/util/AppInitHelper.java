package com.melvabex.joke.streamapp.util;

import android.content.Context;

import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

/**
 * 同意隐私政策、公共请求头就绪之后的初始化
 */
public class AppInitHelper {
    private static AppInitHelper instance;

    private AppInitHelper() {
    }

    public static AppInitHelper getInstance() {
        if (instance == null) {
            synchronized (AppInitHelper.class) {
                if (instance == null) {
                    instance = new AppInitHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 上报设备 UUID；UserServiceImpl 随后在本地还没有用户时注册游客
     */
    public void init(Context context) {
        UserServiceManager.getInstance().updateUuid();
    }
}

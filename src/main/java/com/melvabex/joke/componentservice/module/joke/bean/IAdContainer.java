package com.melvabex.joke.componentservice.module.joke.bean;

/**
 * A list item that can carry a native ad and the description of the ad slot it came from.
 */
public interface IAdContainer {
    Object getNativeAd();

    void setNativeAd(Object nativeAd);

    String getCodeIdDesc();

    void setCodeIdDesc(String codeIdDesc);
}

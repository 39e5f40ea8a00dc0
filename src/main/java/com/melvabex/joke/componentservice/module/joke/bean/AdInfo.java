/*
 * Serializable holder of one advertisement's title, description, icon, image and video links, plus
 * its package name and download and jump targets.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import java.io.Serializable;

public class AdInfo implements Serializable {

    public String title;

    public String smallIconUrl;

    public String description;

    public String showAppInfo;

    public String packageName;

    public String downloadUrl;

    public String jumpUrl;

    public String imgUrl;

    public String videoUrl;


}

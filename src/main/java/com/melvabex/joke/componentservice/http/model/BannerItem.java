package com.melvabex.joke.componentservice.http.model;

import java.io.Serializable;

/**
 * One banner of the mine page: its picture and where a tap goes (turnType, webUrl).
 */
public class BannerItem implements Serializable {
    public String imageUrl;
    public String turnType;
    public String webUrl;
}

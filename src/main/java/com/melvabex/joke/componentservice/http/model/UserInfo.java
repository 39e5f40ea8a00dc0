package com.melvabex.joke.componentservice.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * The mine page's user answer: the user, the banners, the WeChat share link and the activity
 * entries.
 */
public class UserInfo implements Serializable {
    public com.melvabex.joke.componentservice.db.table.UserInfo user;
    public List<BannerItem> bannerList;
    public ShareLinkDto weChatShare;
    public List<EnterBean> enterBeanList;
}

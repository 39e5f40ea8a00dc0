/*
 * Holds the ad configuration. Every slot and position list starts empty, so each getter returns an
 * empty list until values are filled in. initAdOption resets the flags and lists, and the getters
 * hand out the live lists.
 */
package com.melvabex.joke.baselibrary.ad;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad configuration (sent by the server as JSON): whether ads are on, the networks' app ids, the
 * slots of each placement and the ad positions of the first page of each list.
 */
public class AdOption {

    private boolean initAd;
    private boolean rewardCache;
    private String ttAdAppId;
    private String gdtAdAppId;
    private String mDidAdAppId;
    private String jdAdAppId;
    private String splashAdFeedCodeId;
    private List<AdCodeBean> splashCodeIds = new ArrayList<>();
    private List<AdCodeBean> feedCodeIds2 = new ArrayList<>();
    private List<AdCodeBean> commentFeedCodeids = new ArrayList<>();
    private List<AdCodeBean> drawAdList = new ArrayList<>();
    private List<AdCodeBean> rewardAdList = new ArrayList<>();
    private List<AdCodeBean> rewardAdSuppleList = new ArrayList<>();
    private List<AdBean.AdDetailBean> firstAdList = new ArrayList<>();
    private List<AdBean.AdDetailBean> firstCommentAdList = new ArrayList<>();
    private List<AdBean.AdDetailBean> firstDrawAdList = new ArrayList<>();

    /**
     * The configuration used until the server sends one: ads off, no slots.
     */
    public void initAdOption() {
        // Only the two flags and the lists are reset; the network app ids and splashAdFeedCodeId
        // keep their current values.
        initAd = false;
        rewardCache = false;
        // New empty lists are created rather than clearing the old ones, so a list a caller
        // obtained earlier keeps its old contents.
        splashCodeIds = new ArrayList<>();
        feedCodeIds2 = new ArrayList<>();
        commentFeedCodeids = new ArrayList<>();
        drawAdList = new ArrayList<>();
        rewardAdList = new ArrayList<>();
        rewardAdSuppleList = new ArrayList<>();
        firstAdList = new ArrayList<>();
        firstCommentAdList = new ArrayList<>();
        firstDrawAdList = new ArrayList<>();
    }

    public boolean getInitAd() {
        return initAd;
    }

    /**
     * Whether a reward video is loaded ahead of time.
     */
    public boolean isRewardCache() {
        return rewardCache;
    }

    public String getTtAdAppId() {
        return ttAdAppId;
    }

    public String getGdtAdAppId() {
        return gdtAdAppId;
    }

    public String getmDidAdAppId() {
        return mDidAdAppId;
    }

    public String getJdAdAppId() {
        return jdAdAppId;
    }

    public String getSplashAdFeedCodeId() {
        return splashAdFeedCodeId;
    }

    /**
     * The stored list itself is returned, so changes made by a caller change this configuration.
     */
    public List<AdCodeBean> getSplashCodeIds() {
        return splashCodeIds;
    }

    public List<AdCodeBean> getFeedCodeIds2() {
        return feedCodeIds2;
    }

    public List<AdCodeBean> getCommentFeedCodeids() {
        return commentFeedCodeids;
    }

    public List<AdCodeBean> getDrawAdList() {
        return drawAdList;
    }

    public List<AdCodeBean> getRewardAdList() {
        return rewardAdList;
    }

    public List<AdCodeBean> getRewardAdSuppleList() {
        return rewardAdSuppleList;
    }

    public List<AdBean.AdDetailBean> getFirstAdList() {
        return firstAdList;
    }

    public List<AdBean.AdDetailBean> getFirstCommentAdList() {
        return firstCommentAdList;
    }

    public List<AdBean.AdDetailBean> getFirstDrawAdList() {
        return firstDrawAdList;
    }

    @Override
    public String toString() {
        // Only the ads flag and the six slot lists are printed; app ids, rewardCache and the
        // first-page positions are left out.
        return "AdOption{initAd=" + initAd + ", splashCodeIds=" + splashCodeIds + ", feedCodeIds2=" + feedCodeIds2
                + ", commentFeedCodeids=" + commentFeedCodeids + ", drawAdList=" + drawAdList
                + ", rewardAdList=" + rewardAdList + ", rewardAdSuppleList=" + rewardAdSuppleList + "}";
    }
}

/*
 * Serializable game record tied to an article, holding a boxed game id, links for the game and its
 * ranking page, a gameList string and a main image, all accessed through plain getters and
 * setters.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import java.io.Serializable;

/**
 * 游戏相关信息
 */
public class GameInfo implements Serializable {

    /**
     * Boxed Integer, so it stays null when no id was set; unboxing that null into an int throws
     * NullPointerException.
     */
    private Integer gameId;//游戏id

    private String gameUrl;

    private String gameList;

    private String rankUrl;

    private String mainImage;

    private String articleId;

    public String getArticleId() {
        return articleId;
    }

    public Integer getGameId() {
        return gameId;
    }

    public String getGameList() {
        return gameList;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getRankUrl() {
        return rankUrl;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public void setGameList(String gameList) {
        this.gameList = gameList;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setRankUrl(String rankUrl) {
        this.rankUrl = rankUrl;
    }
}

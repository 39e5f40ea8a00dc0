/*
 * Serializable coupon entry for an article, holding its detail link, item id, main image, title
 * and an integer price after coupon. The instance getPriceYuan passes that stored price to the
 * static formatter, which reads the integer as hundredths of a yuan.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import java.io.Serializable;

/**
 * 优惠券条目
 */

public class CouponItem implements Serializable {
    private String articleId;
    private String detailUrl;
    private String itemId;
    private String mainImage;
    private int postCouponPrice;
    private String title;

    /**
     * Builds the whole part from price/100 and adds a two-digit fraction only when the remainder
     * is positive, so 1205 gives "12.05", 1250 gives "12.50" and 1200 gives "12". A negative price
     * has a non-positive remainder, so -150 gives just "-1".
     */
    public static String getPriceYuan(int price) {
        StringBuilder sb = new StringBuilder();
        sb.append(price/100);
        int point = price % 100;
        if (point > 0) {
            sb.append(".");
            if (point < 10) {
                sb.append(0);
            }
            sb.append(point);
        }
        return sb.toString();
    }

    public String getArticleId() {
        return this.articleId;
    }

    public String getDetailUrl() {
        return this.detailUrl;
    }

    /**
     * Exposes itemId under the name id; setId writes the same field.
     */
    public String getId() {
        return this.itemId;
    }

    public String getMainImage() {
        return this.mainImage;
    }

    public int getPostCouponPrice() {
        return this.postCouponPrice;
    }

    public String getPriceYuan() {
        return getPriceYuan(getPostCouponPrice());
    }

    public String getTitle() {
        return this.title;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setId(String itemId) {
        this.itemId = itemId;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setPostCouponPrice(int postCouponPrice) {
        this.postCouponPrice = postCouponPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds a list of badge strings and a detail URL; BadgeInfoConverter logs the output of toString
 * after parsing.
 */
package com.melvabex.joke.componentservice.db.table;

import java.io.Serializable;
import java.util.List;

public class BadgeInfo implements Serializable {
    public List<String> badgeList;
    public String badgeDetailUrl;

    @Override
    public String toString() {
        return "BadgeInfo{" +
                "badgeList=" + badgeList +
                ", badgeDetailUrl='" + badgeDetailUrl + '\'' +
                '}';
    }
}

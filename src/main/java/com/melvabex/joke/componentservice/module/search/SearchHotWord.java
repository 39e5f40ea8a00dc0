/*
 * Serializable record of one search hot word with its id, sort value and two timestamps.
 */
package com.melvabex.joke.componentservice.module.search;

import java.io.Serializable;

public class SearchHotWord implements Serializable {
    public int    id;
    public String hotWord;
    public long   timeCreated;
    public long   timeLastUpdated;
    public int    sort;
}

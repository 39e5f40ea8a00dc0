/*
 * Serializable wrapper that pairs a list of SearchHotWord entries with a single url string.
 */
package com.melvabex.joke.componentservice.module.search;

import java.io.Serializable;
import java.util.List;

public class SearchHotWordList implements Serializable {
    public List<SearchHotWord> list;
    public String              url;
}

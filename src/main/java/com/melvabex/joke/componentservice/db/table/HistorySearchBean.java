/*
 * Serializable holder for one saved search entry: a nullable Long id and the search text, with a
 * full-field constructor, an empty one, and a toString that prints both fields.
 */
package com.melvabex.joke.componentservice.db.table;

import java.io.Serializable;

public class HistorySearchBean implements Serializable {
    public static final long serialVersionUID = 1109;

    /**
     * The id is boxed, so an entry can exist with no id set.
     */
    private Long id;

    /**
     * 搜索记录
     */
    private String searchText;

    public HistorySearchBean(Long id, String searchText) {
        this.id = id;
        this.searchText = searchText;
    }

    public HistorySearchBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchText() {
        return this.searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public String toString() {
        return "HistorySearchBean{" +
                "id=" + id +
                ", searchText='" + searchText + '\'' +
                '}';
    }
}

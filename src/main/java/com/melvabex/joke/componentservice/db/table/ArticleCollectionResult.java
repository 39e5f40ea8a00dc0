/*
 * Serializable holder pairing one collection's details with its list of articles.
 */
package com.melvabex.joke.componentservice.db.table;

import java.io.Serializable;
import java.util.List;

public class ArticleCollectionResult implements Serializable {
    public CollectionInfo collection;

    public List<JokeArticle> articles;
}

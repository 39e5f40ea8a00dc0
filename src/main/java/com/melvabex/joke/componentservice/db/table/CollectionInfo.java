/*
 * Plain serializable record of one collection: its author, id, counts, position index and maximum
 * index, status, title and cover.
 */
package com.melvabex.joke.componentservice.db.table;

import java.io.Serializable;

public class CollectionInfo implements Serializable {
    public UserInfo author;
    public String collectionId;
    public int articleNum;
    public int playNum;
    public int collectionIndex;
    public int maxCollectionIndex;
    public int status;
    public String title;
    public String coverUrl;
}

/*
 * Serializable response carrying a list of DynamicItem entries, an integer status and an IndexMap
 * of three integer indexes.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import java.io.Serializable;
import java.util.List;

public class DynamicsResponse implements Serializable {

    public static final int STATUS_LOGOUT = 2;//not login

    public IndexMap indexMap;
    public int status;
    public List<DynamicItem> dynamics;

    public static class IndexMap implements Serializable {

        public int myArticleIndex;
        public int myCommentIndex;
        public int upArticleIndex;

        /**
         * Zeroes all three indexes at once, in place.
         */
        public void reset() {
            myArticleIndex = 0;
            myCommentIndex = 0;
            upArticleIndex = 0;
        }
    }
}

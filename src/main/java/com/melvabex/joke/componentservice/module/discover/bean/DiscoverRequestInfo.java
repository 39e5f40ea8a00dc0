/*
 * Serializable request description made of a category and a list of key/value parameters, so it
 * can travel in a Bundle or an Intent.
 */
package com.melvabex.joke.componentservice.module.discover.bean;

import java.io.Serializable;
import java.util.List;

public class DiscoverRequestInfo implements Serializable {

    public static class RequestParam implements Serializable {
        public String paramKey;
        public String paramValue;
    }

    public String category;

    public List<RequestParam> requestParams;
}

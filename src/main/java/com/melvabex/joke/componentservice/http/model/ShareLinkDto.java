package com.melvabex.joke.componentservice.http.model;

import java.io.Serializable;

/**
 * A link to share: title, text, cover picture and the link itself.
 */
public class ShareLinkDto implements Serializable {
    public String title;
    public String content;
    public String coverUrl;
    public String linkUrl;

    @Override
    public String toString() {
        return "ShareLinkDto{title='" + title + "', content='" + content + "', coverUrl='" + coverUrl
                + "', linkUrl='" + linkUrl + "'}";
    }
}

/*
 * Pre-processor that returns each URL unchanged; ImageManager uses it when given none.
 */
package com.melvabex.joke.base.baselibrary.image;

public class IdentityPreProcessListener implements PreProcessListener{
    @Override
    public String preProcess(String url) {
        return url;
    }
}

/*
 * Adds a lookup of the article at a position, which SmallVideoAutoPlayerHelper calls with the
 * first visible position.
 */
package com.melvabex.joke.jokemodule.baselist.autoplay;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

public interface SmallVideoIAutoDataProvider extends IAutoDataProvider {

    JokeArticle getCurItemBean(int curPos);
}

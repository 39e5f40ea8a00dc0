package com.melvabex.joke.jokemodule.baselist.autoplay;

import com.melvabex.joke.componentservice.db.table.Article;

public interface SmallVideoIAutoDataProvider extends IAutoDataProvider {

    /**
     * Called with the first visible position, which can be -1.
     */
    Article getCurItemBean(int curPos);
}

/*
 * Sends a game ID to the server through an article data engine that is created on first use and
 * kept in a static field; the reply is ignored.
 */
package com.melvabex.joke.jokemodule.business;

import com.melvabex.joke.jokemodule.data.engine.ArticleDataEngine;
import com.melvabex.joke.jokemodule.data.engine.DataEngineFactory;

public class GameReporter {

    private static ArticleDataEngine engine;

    public static void report(Integer gameId) {
        if (engine == null) {
            engine = DataEngineFactory.getInstance().create(ArticleDataEngine.class);
        }
        engine.reportGame(gameId, new EmptyNetCallback());
    }
}

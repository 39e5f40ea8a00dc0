/*
 * Gives Gson the full generic type List<JokeCategory>, which a plain class literal cannot carry,
 * so cached category JSON parses into a typed list; it also keeps the presenter passed in.
 */
package com.melvabex.joke.jokemodule.home;

import com.google.gson.reflect.TypeToken;
import com.melvabex.joke.componentservice.db.table.JokeCategory;

import java.util.List;

class CategoryTypeToken extends TypeToken<List<JokeCategory>> {
    final HomePresenter presenter;

    CategoryTypeToken(HomePresenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Gson TypeToken that captures the List<String> type for deserialization, built with a reference
 * to the fragment.
 */
package com.melvabex.joke.jokemodule.detail;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    final JokeDetailFragment fragment;

    StringListTypeToken(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }
}

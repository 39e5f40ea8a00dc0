/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.melvabex.joke.jokemodule.chedansearch.adapter;

public class SearchAdapterPlaceholder {
}

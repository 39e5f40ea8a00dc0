package com.melvabex.joke.jokemodule.event.detail;

/**
 * Posted when the article list behind the detail pager has changed; the container then refreshes
 * its pages.
 */
public class JokeDetailListChangeEvent {
}

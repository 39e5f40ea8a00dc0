package com.melvabex.joke.componentservice.event;

/**
 * The joke detail opens over the personal homepage.
 */
public class EnterJokeDetailEvent {
}

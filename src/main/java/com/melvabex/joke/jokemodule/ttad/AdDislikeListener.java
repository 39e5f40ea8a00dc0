package com.melvabex.joke.jokemodule.ttad;

/**
 * Told when the user dislikes (closes) an ad item, so the holder's list can drop it.
 */
public interface AdDislikeListener {
    void adDislike();
}

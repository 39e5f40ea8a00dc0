/*
 * Timer callback that clears its owner's long-press effect; BaseLikeAction subscribes it on the
 * main thread one second after release.
 */
package com.melvabex.joke.jokemodule.baselist.like.particle.number;

import io.reactivex.functions.Consumer;

class CleanUpConsumer implements Consumer<Long> {
    final BaseLikeAction owner;

    CleanUpConsumer(BaseLikeAction owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Long o) throws Exception {
        owner.cleanUpParticles();
    }
}

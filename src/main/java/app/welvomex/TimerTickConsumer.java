/*
 * Bridges the RxJava interval to WelvoMexManager: each emitted tick calls onTick once, whatever
 * its value.
 */
package app.welvomex;

import io.reactivex.functions.Consumer;

class TimerTickConsumer implements Consumer<Long> {
    final WelvoMexManager manager;

    TimerTickConsumer(WelvoMexManager manager) {
        this.manager = manager;
    }

    public void accept(Long tick) throws Exception {
        this.manager.onTick();
    }
}

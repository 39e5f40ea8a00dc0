/*
 * Runnable that ends the whole process by calling System.exit with status zero when it runs.
 */
package com.melvabex.joke.streamapp.main;

class ExitRunnable implements Runnable {
    final MainActivity activity;

    ExitRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        System.exit(0);
    }
}

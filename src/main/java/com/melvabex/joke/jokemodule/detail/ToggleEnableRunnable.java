/*
 * Deferred task that enables or disables the fragment's orientation listener, with the choice
 * fixed when the task is created.
 */
package com.melvabex.joke.jokemodule.detail;

class ToggleEnableRunnable implements Runnable
{
    final JokeDetailFragment fragment;
    final boolean enabled;

    ToggleEnableRunnable(JokeDetailFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // The listener is read when the task runs, not at construction; if it is null at that
        // time, the task does nothing.
        if (fragment.orientationListener != null) {
            if (enabled) {
                fragment.orientationListener.enable();
            } else {
                fragment.orientationListener.disable();
            }
        }
    }
}

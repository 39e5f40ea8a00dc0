/*
 * Applies a speed picked in JokePlaySpeedDialog. The dialog is always dismissed. A speed different
 * from userSpeed is stored, applied to playback and announced with a tip.
 */
package com.melvabex.joke.jokemodule.widget.video;

class SpeedChangeListener implements JokePlaySpeedDialog.OnSpeedChangedListener {
    final JokeVideoPlayer jokeVideoPlayer;

    SpeedChangeListener(JokeVideoPlayer jokeVideoPlayer) {this.jokeVideoPlayer = jokeVideoPlayer;}

    @Override
    public void onSpeedChanged(float speed) {
        jokeVideoPlayer.speedDialog.dismiss();
        if (jokeVideoPlayer.userSpeed == speed) {
            return;
        }

        jokeVideoPlayer.setUserCurrentSpeed(speed);

        jokeVideoPlayer.setSpeedPlaying(speed, true);
        jokeVideoPlayer.showSpeedTip(speed);
    }

}

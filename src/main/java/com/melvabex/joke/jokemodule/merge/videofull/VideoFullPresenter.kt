/*
 * Gives the fullscreen video contract MergeListDetailPresenter's behavior unchanged and adds no
 * members.
 */
package com.melvabex.joke.jokemodule.merge.videofull

import com.melvabex.joke.jokemodule.merge.MergeListDetailPresenter

class VideoFullPresenter : MergeListDetailPresenter<JokeVideoFullScreenContract.View>(), JokeVideoFullScreenContract.Presenter

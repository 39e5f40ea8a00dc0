/*
 * One-shot pre-draw hook. On the frame layout's first pre-draw it removes itself and starts the
 * intent with request code 1, which DiamondActivity.onActivityResult checks. Returning true lets
 * the draw go ahead.
 */
package com.melvabex.joke.streamapp.diamond;

import android.content.Intent;
import android.view.ViewTreeObserver;

class DiamondPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  final DiamondActivity activity;
  final Intent intent;

  DiamondPreDrawListener(DiamondActivity activity, Intent intent) {
    this.activity = activity;
    this.intent = intent;
  }

  @Override
  public boolean onPreDraw() {
    activity.frameLayout.getViewTreeObserver().removeOnPreDrawListener(this);
    activity.startActivityForResult(intent, 1);
    return true;
  }
}

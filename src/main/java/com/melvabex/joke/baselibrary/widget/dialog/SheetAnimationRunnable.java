/*
 * Delayed task from BaseBottomSheetDialogFragment.onStart that puts the
 * base_bottom_sheet_dialog_animation style back on the dialog window after a repeated start turned
 * animations off.
 */
package com.melvabex.joke.baselibrary.widget.dialog;

import android.support.design.widget.BottomSheetDialog;

import com.melvabex.joke.baselibrary.R;

class SheetAnimationRunnable implements Runnable {
  final BottomSheetDialog dialog;
  final BaseBottomSheetDialogFragment owner;

  SheetAnimationRunnable(BaseBottomSheetDialogFragment owner, BottomSheetDialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.getWindow().setWindowAnimations(R.style.base_bottom_sheet_dialog_animation);
  }
}

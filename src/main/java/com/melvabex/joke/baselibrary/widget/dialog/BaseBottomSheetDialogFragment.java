/*
 * Base for bottom-sheet dialog fragments whose subclasses supply the layout, the view setup and
 * any extra sheet behavior. onCreateView inflates getLayoutId(), binds ButterKnife to it and then
 * calls initViews. On the first onStart after creation or after a dismiss, the sheet gets a
 * transparent background and a height from computeHeight. It is also made non-hideable and
 * expanded, then handed to configureBehavior. On any later onStart while shown is still true, the
 * window animation is switched off and a SheetAnimationRunnable restores it 300 ms later;
 * onDestroy clears that pending post.
 */
package com.melvabex.joke.baselibrary.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.R;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment  {

    /**
     * Set at the end of the first full setup in onStart and cleared only by dismiss, so a repeated
     * onStart skips resizing and reconfiguring the sheet.
     */
    private boolean shown;
    private int customHeight;
    private Handler handler = new Handler();

    protected void setCustomHeight(int customHeight){
       this.customHeight = customHeight;
    }

    /**
     * A positive customHeight wins; otherwise the sheet takes two thirds of the screen, e.g.
     * heightPixels 1920 gives 1920 - 640 = 1280.
     */
    protected int computeHeight(){
        if(customHeight > 0){
            return customHeight;
        }
        int height = getResources().getDisplayMetrics().heightPixels;
        int maxHeight = height - height / 3;
        return maxHeight;
    }

    @Override
    public void dismiss() {
      shown = false;
      super.dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, contentView);
        initViews();
        return contentView;
    }

    @Override
    public void onDestroy() {
      handler.removeCallbacksAndMessages(null);
      super.onDestroy();
    }

    @Override
    public void onStart() {
        final BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (shown) {
          // Animations go off before super.onStart shows the window, so the repeated start does
          // not replay the entry animation.
          dialog.getWindow().setWindowAnimations(0);
          super.onStart();
          handler.postDelayed(new SheetAnimationRunnable(this, dialog), 300);
          return;
        }

        LogUtils.d("onStart 执行了");

        View contentView = dialog.getWindow()
                .findViewById(R.id.design_bottom_sheet);
        contentView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FrameLayout bottomSheet = dialog.getDelegate()
                .findViewById(R.id.design_bottom_sheet);
        // If the sheet frame is not found, sizing and configureBehavior are skipped, but shown is
        // still set below.
        if (bottomSheet != null) {
          CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
          params.height = computeHeight();
          bottomSheet.setLayoutParams(params);
          BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
          behavior.setHideable(false);
          // The peek height equals the full sheet height, so the collapsed and expanded states
          // show the same size.
          behavior.setPeekHeight(computeHeight());
          behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
          configureBehavior(dialog, behavior);
        }
        shown = true;
        super.onStart();
    }

  protected abstract void configureBehavior(BottomSheetDialog dialog,
      BottomSheetBehavior<FrameLayout> behavior);

  protected abstract void initViews();

    protected abstract int getLayoutId();
}

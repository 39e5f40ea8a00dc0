/*
 * Turns device rotation into fullscreen video changes for the list fragment. isRotationAllowed
 * blocks rotation while the list is refreshing and otherwise follows the fragment's
 * isAutoPlayable. onRotationChanged acts only when the system auto-rotate setting is not 0. At 90
 * or 270 degrees it asks the auto-play controller to toggle fullscreen, closing any home-list
 * popup and the share dialog when that succeeds. At 0 degrees it leaves fullscreen.
 */
package com.melvabex.joke.jokemodule.baselist;

import android.content.Context;
import android.provider.Settings;

import com.luojilab.component.componentlib.router.Router;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.module.share.ShareService;
import com.melvabex.joke.jokemodule.baselist.autoplay.BaseAutoPlayHelper;
import com.melvabex.joke.jokemodule.homelist.HomeListFragment;

class OrientationChangeListener extends ScreenOrientationListener {

    final JokeListFragment fragment;

    OrientationChangeListener(JokeListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean isRotationAllowed() {
        return this.fragment.mSmartRefreshLayout.getState() == RefreshState.Refreshing ? false : this.fragment.isAutoPlayable();
    }

    @Override
    public void onRotationChanged(int orientation) {
        int defaultState = 0;

        int state;
        try {
            // If the auto-rotate setting cannot be found, the state falls back to 0, and the
            // method then does nothing.
            state = Settings.System.getInt(this.fragment.activity.getContentResolver(), "accelerometer_rotation");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            state = defaultState;
        }

        if (state != 0) {
            // Any other angle, such as 180, is ignored.
            if (orientation != 90 && orientation != 270) {
                if (orientation == 0) {
                    MyVideoManager.backFromFullscreen(this.fragment.getActivity());
                }

            } else {
                BaseAutoPlayHelper autoPlayHelper = this.fragment.autoPlayController;
                if (autoPlayHelper != null) {
                    boolean landscape = false;
                    // Only 90 passes true to toggleFullScreen; 270 passes false.
                    if (orientation == 90) {
                        landscape = true;
                    }

                    // The popup and the share dialog are closed only when toggleFullScreen returns
                    // true.
                    if (autoPlayHelper.toggleFullScreen(landscape)) {
                        JokeListFragment listFragment = this.fragment;
                        if (listFragment instanceof HomeListFragment && ((HomeListFragment) listFragment).popupWindow != null) {
                            ((HomeListFragment) listFragment).popupWindow.dismiss();
                        }

                        // The share service is looked up through the component Router by its
                        // simple class name, and the result may be null.
                        ShareService shareService = (ShareService) Router.getInstance().getService(ShareService.class.getSimpleName());
                        if (shareService != null) {
                            shareService.dismissShareDialog();
                        }
                    }
                }

            }
        }
    }
}

/*
 * Gates immersion setup for one fragment. Each callback records its state, if any, and rechecks:
 * activity created, visibility hint true, not hidden, fragment not released. initImmersionBar runs
 * again on every event that passes, and release drops both references, after which every check
 * fails.
 */
package com.melvabex.joke.baselibrary.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.gyf.immersionbar.components.SimpleImmersionOwner;

/**
 * Calls the owner's initImmersionBar once the activity is created and the fragment is visible and
 * not hidden.
 */
public class ImmersionHelper {

    private SimpleImmersionOwner owner;
    private boolean userHidden;
    private boolean created;
    private Fragment fragment;
    
    /**
     * Throws IllegalArgumentException when the fragment is not a SimpleImmersionOwner; built in a
     * field initializer, this makes the fragment's own construction fail.
     */
    public ImmersionHelper(Fragment fragment) {
        this.fragment = fragment;
        if ((fragment instanceof SimpleImmersionOwner)) {
            owner = (SimpleImmersionOwner) fragment;
        } else {
            throw new IllegalArgumentException("Fragment请实现SimpleImmersionOwner接口");
        }
    }

    private void initImmersionIfReady() {
        if (fragment != null && created && fragment.getUserVisibleHint() && !userHidden) {
            // immersionBarEnabled is asked on every passing check, so an owner can switch it at
            // runtime.
            if (owner.immersionBarEnabled()) {
                owner.initImmersionBar();
            }
        }
    }
    
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        created = true;
        initImmersionIfReady();
    }
    
    /**
     * Keeps no state; reruns the check after a configuration change.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        initImmersionIfReady();
    }

    public void onUserVisibilityChanged(boolean visibleToUser) {
        initImmersionIfReady();
    }


    public void onHiddenChanged(boolean hidden) {
        userHidden = hidden;
        initImmersionIfReady();
    }

    public boolean isUserVisible() {
        return fragment != null && fragment.getUserVisibleHint();
    }

    public void release() {
        fragment = null;
        owner = null;
    }
}

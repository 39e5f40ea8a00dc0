// Stand-in for blankj AndroidUtilCode's FragmentUtils for support-library fragments (utilcode is served only
// for AndroidX). Each of add, hide, remove, show and removeAll commits and returns, as the library does:
// the transaction runs when the main looper next runs, after the caller's following lines.
package com.blankj.utilcode.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    public static final class FragmentNode {
        private final Fragment fragment;

        FragmentNode(Fragment fragment) {
            this.fragment = fragment;
        }

        public Fragment getFragment() {
            return fragment;
        }
    }

    public static void add(FragmentManager fm, Fragment fragment, int containerId) {
        fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    /** the manager's fragments, top first */
    public static List<FragmentNode> getAllFragments(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        List<FragmentNode> nodes = new ArrayList<>();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) != null) nodes.add(new FragmentNode(fragments.get(i)));
        }
        return nodes;
    }

    public static void hide(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    public static void remove(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public static void show(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) fm.beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public static void removeAll(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        if (fragments.isEmpty()) return;
        android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fragments) if (f != null) ft.remove(f);
        ft.commitAllowingStateLoss();
    }
}

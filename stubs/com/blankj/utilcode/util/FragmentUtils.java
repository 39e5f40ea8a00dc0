// Stand-in for blankj AndroidUtilCode's FragmentUtils for support-library fragments (utilcode is served only
// for AndroidX). a(fm, fragment, containerId) = add, b(fm) = getAllFragments (nodes with a() = the fragment),
// c = hide, d = remove, e = show, m(fm) = removeAll. Each commits and returns, as the library does: the
// transaction runs when the main looper next runs, after the caller's following lines.
package com.blankj.utilcode.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** FragmentNode */
    public static final class b_2 {
        private final Fragment fragment;

        b_2(Fragment fragment) {
            this.fragment = fragment;
        }

        /** getFragment */
        public Fragment a() {
            return fragment;
        }
    }

    public static void a(FragmentManager fm, Fragment fragment, int containerId) {
        fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    /** getAllFragments: the manager's fragments, top first */
    public static List<b_2> b(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        List<b_2> nodes = new ArrayList<>();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) != null) nodes.add(new b_2(fragments.get(i)));
        }
        return nodes;
    }

    public static void c(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    public static void d(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public static void e(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) fm.beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    public static void m(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        if (fragments.isEmpty()) return;
        android.support.v4.app.FragmentTransaction ft = fm.beginTransaction();
        for (Fragment f : fragments) if (f != null) ft.remove(f);
        ft.commitAllowingStateLoss();
    }
}

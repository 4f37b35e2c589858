package com.ralladex.vrmu.common.util;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Shows one fragment per container: an existing fragment with the same tag is reused, the
 * fragment shown before in that container is hidden.
 */
public class FragmentSwitcher {

    private final FragmentManager fragmentManager;
    private final android.util.SparseArray<Fragment> current = new android.util.SparseArray<>();

    public FragmentSwitcher(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * @return the fragment now shown: the one already added under tag, or the given one.
     */
    public Fragment switchFragment(@IdRes int containerId, Fragment fragment, String tag) {
        Fragment target = tag != null ? fragmentManager.findFragmentByTag(tag) : null;
        if (target == null) {
            target = fragment;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment shown = current.get(containerId);
        if (shown != null && shown != target) {
            transaction.hide(shown);
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(containerId, target, tag);
        }
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
        current.put(containerId, target);
        return target;
    }
}

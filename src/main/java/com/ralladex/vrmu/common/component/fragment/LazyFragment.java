package com.ralladex.vrmu.common.component.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A fragment that loads its data only once the user can see it: onVisible() runs when the view is
 * ready and the fragment is the visible page of its pager (or shown again after being hidden).
 * Subclasses keep dataLoadCompleted to skip reloading; it is cleared with the view, so a rebuilt
 * view loads again.
 */
public abstract class LazyFragment extends BaseFragment {

    private boolean viewReady;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        if (getUserVisibleHint() && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewReady && !isHidden()) {
            onVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && viewReady && getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        dataLoadCompleted = false;
        super.onDestroyView();
    }

    /**
     * The fragment became visible to the user with its view ready.
     */
    protected abstract void onVisible();
}

package com.ralladex.vrmu.common.util;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared-element transition helpers.
 */
public class TransitionCompat {

    /**
     * The participants of a scene transition without those whose view is missing, plus the status
     * and navigation bar backgrounds when asked, so the bars do not flicker during the transition.
     */
    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static Pair<View, String>[] createSafeTransitionParticipants(@NonNull Activity activity, boolean includeStatusBar,
                                                                        Pair<View, String>... otherParticipants) {
        View decor = activity.getWindow().getDecorView();
        List<Pair<View, String>> participants = new ArrayList<>();
        if (includeStatusBar) {
            View statusBar = decor.findViewById(android.R.id.statusBarBackground);
            if (statusBar != null) {
                participants.add(new Pair<>(statusBar, statusBar.getTransitionName()));
            }
        }
        View navBar = decor.findViewById(android.R.id.navigationBarBackground);
        if (navBar != null) {
            participants.add(new Pair<>(navBar, navBar.getTransitionName()));
        }
        if (otherParticipants != null) {
            for (Pair<View, String> pair : otherParticipants) {
                if (pair != null && pair.first != null && pair.second != null) {
                    participants.add(pair);
                }
            }
        }
        return participants.toArray(new Pair[0]);
    }
}

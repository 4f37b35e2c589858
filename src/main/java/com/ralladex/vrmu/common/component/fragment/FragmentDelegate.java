/*
 * Each method is named after the Fragment lifecycle callback it mirrors; only onCreate also
 * receives the fragment itself.
 */
package com.ralladex.vrmu.common.component.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Receives the lifecycle of a BaseDelegateFragment it was added to.
 */
public interface FragmentDelegate {

    void onAttach(Context context);

    /**
     * Keep the fragment from here if later callbacks need it, as none of them pass it.
     */
    void onCreate(Fragment fragment, Bundle savedInstanceState);

    void onViewCreated(View view, Bundle savedInstanceState);

    void onActivityCreated(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onPause();

    void onStop();

    void onDestroyView();

    void onDestroy();

    void onDetach();
}

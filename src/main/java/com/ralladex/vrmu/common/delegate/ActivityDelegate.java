/*
 * Defines the set of Activity lifecycle callbacks that a delegate receives. Only onCreate is
 * handed the Activity, so an implementation must keep it there if later callbacks need it.
 */
package com.ralladex.vrmu.common.delegate;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityDelegate {


    void onCreate(Activity activity, Bundle savedInstanceState);

    void onStart();

    void onStop();

    void onResume();

    void onPause();

    void onDestroy();

    void onSaveInstanceState(Bundle outState);






}

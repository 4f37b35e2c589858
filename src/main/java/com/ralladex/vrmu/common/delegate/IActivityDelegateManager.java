/*
 * Describes a manager that registers ActivityDelegate instances and fans each Activity lifecycle
 * call out to them. release drops all registrations.
 */
package com.ralladex.vrmu.common.delegate;

import android.app.Activity;
import android.os.Bundle;

public interface IActivityDelegateManager {
    void dispatchCreate(Activity activity, Bundle savedInstanceState);


    void dispatchStart();

    void dispatchStop();

    void dispatchResume();

    void dispatchPause();

    void dispatchDestroy();

    void addActivityDelegate(ActivityDelegate activityDelegate);

    void dispatchSaveInstanceState(Bundle outState);

    void release();






}

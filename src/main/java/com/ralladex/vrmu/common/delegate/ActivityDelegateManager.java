/*
 * Keeps an ordered list of ActivityDelegate instances and forwards each lifecycle dispatch to them
 * in the order they were added. addActivityDelegate skips null and already-present delegates, and
 * release empties the list. A delegate added after dispatchCreate has run does not get onCreate
 * retroactively, so delegates should be registered before the host's creation dispatch.
 */
package com.ralladex.vrmu.common.delegate;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public  class ActivityDelegateManager implements IActivityDelegateManager {


    private List<ActivityDelegate> activityDelegates=new ArrayList<>();
    /**
     * The list is created at declaration, so in practice this only reports whether no delegate has
     * been registered.
     */
    private boolean delegateIsEmpty() {
        return activityDelegates==null||activityDelegates.isEmpty();
    }

    @Override
    public void dispatchCreate(Activity activity, Bundle savedInstanceState) {
        if(!delegateIsEmpty()){

            // A delegate must not add delegates from inside a callback, because the enhanced for
            // loop's ArrayList iterator then throws ConcurrentModificationException.
            for (ActivityDelegate activityDelegate:activityDelegates) {

                activityDelegate.onCreate(activity,savedInstanceState);
            }
        }
    }

    @Override
    public void dispatchStart() {
        if(!delegateIsEmpty()){
            for (ActivityDelegate activityDelegate:activityDelegates) {
                activityDelegate.onStart();
            }


        }

    }

    @Override
    public void dispatchStop() {
        if(!delegateIsEmpty()){
            for (ActivityDelegate activityDelegate:activityDelegates) {
                activityDelegate.onStop();
            }


        }

    }

    @Override
    public void dispatchResume() {
        if(!delegateIsEmpty()){
            for (ActivityDelegate activityDelegate:activityDelegates) {
                activityDelegate.onResume();
            }


        }

    }

    @Override
    public void dispatchPause() {
        if(!delegateIsEmpty()){
            for (ActivityDelegate activityDelegate:activityDelegates) {
                activityDelegate.onPause();
            }


        }

    }

    @Override
    public void dispatchDestroy() {
        if(!delegateIsEmpty()){
            for (ActivityDelegate activityDelegate:activityDelegates) {
                activityDelegate.onDestroy();
            }


        }

    }

    @Override
    public void addActivityDelegate(ActivityDelegate activityDelegate) {
        if(activityDelegate==null) {
            return;
        }
        //判断activityDelegates中是否已存在该delegate
        if(!activityDelegates.contains(activityDelegate)){
            activityDelegates.add(activityDelegate);
        }

    }

    @Override
    public void dispatchSaveInstanceState(Bundle outState) {
        if(!delegateIsEmpty()) {
          for(ActivityDelegate activityDelegate:activityDelegates){

              activityDelegate.onSaveInstanceState(outState);
          }

        }



    }

    @Override
    public void release() {
        // After clearing, every dispatch call becomes a no-op until new delegates are added.
        if(!delegateIsEmpty()) {
            activityDelegates.clear();
        }


    }
}

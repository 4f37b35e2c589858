/*
 * Supplies a way to obtain an IActivityDelegateManager through a single creation method.
 */
package com.ralladex.vrmu.common.delegate;

public interface IActivityDelegateManagerFactory {

    public  IActivityDelegateManager  createActivityDelegateManager();


}

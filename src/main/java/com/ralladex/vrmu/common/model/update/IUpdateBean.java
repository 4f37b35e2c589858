/*
 * Read-only view of an update check result, queried throughout the update flow.
 */
package com.ralladex.vrmu.common.model.update;

public interface IUpdateBean {

    boolean isNeedUpdate();

    boolean isForceUpdate();

    String getDownLoadApkUrl();

    String getDescription();

    String getVersionName();
}

/*
 * Implements IUpdateBean over an upgrade-check result: an update is needed when apkUrl is
 * non-empty, it is forced when iscompel is 1, and the download URL is apkUrl itself.
 */
package com.ralladex.vrmu.common.model;

import com.ralladex.vrmu.common.model.update.IUpdateBean;

/**
 * A newer app version as the upgrade check returns it (iscompel 1 = forced update).
 */
public class Version implements IUpdateBean {

    private String versionName;
    private String apkUrl;
    private String description;
    /**
     * This class only sets it; it is read through isForceUpdate.
     */
    private int iscompel;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIscompel(int iscompel) {
        this.iscompel = iscompel;
    }

    @Override
    public boolean isNeedUpdate() {
        // A null or empty apkUrl means there is nothing to install; e.g. "" gives false.
        return apkUrl != null && !apkUrl.isEmpty();
    }

    @Override
    public boolean isForceUpdate() {
        // Only the value 1 forces the update; any other value, including the default 0, gives
        // false.
        return iscompel == 1;
    }

    @Override
    public String getDownLoadApkUrl() {
        return apkUrl;
    }
}

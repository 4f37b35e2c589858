/*
 * Gson model of an update response that maps the JSON keys version, url, content and iscompel onto
 * @Expose fields.
 */
package com.ralladex.vrmu.common.model.update;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateBean  {

    public static final int FORCE = 1;
    public static final int NORMAL = 0;

    @Expose
    @SerializedName("version")
    private String versionName;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("content")
    private String description;

    @Expose
    @SerializedName("iscompel")
    private int isForceUpdate;

    public boolean isNeedUpdate() {
        // Always returns true, so every parsed bean counts as needing an update.
        return true;
    }

    public boolean isForceUpdate() {
        // Only iscompel equal to FORCE (1) means a forced update; NORMAL (0) or any other value is
        // optional, and so is a missing key, which leaves 0.
        return isForceUpdate==FORCE;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownLoadApkUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

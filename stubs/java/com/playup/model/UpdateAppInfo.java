// Stand-in for the PlayUp updater's model: the version the store has and where to get it.
package com.playup.model;

public class UpdateAppInfo {

    private final int versionCode;
    private final String updateUrl;

    public UpdateAppInfo(int versionCode, String updateUrl) {
        this.versionCode = versionCode;
        this.updateUrl = updateUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
}

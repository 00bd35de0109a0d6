// Stand-in for com.appupgrade.app_upgrade_android_sdk.models.AppInfo (the app-upgrade SDK): the app a version
// check is about; its id names the store page the update dialogs open.
package com.appupgrade.app_upgrade_android_sdk.models;

public final class AppInfo {
    public final String appId;
    public final String environment;

    public AppInfo(String appId, String environment) {
        this.appId = appId;
        this.environment = environment;
    }
}

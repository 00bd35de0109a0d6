// Stand-in for com.appupgrade.app_upgrade_android_sdk.models.AppUpgradeResponse (the app-upgrade SDK): the
// service's answer to a version check: whether a newer version was found, whether it must be installed,
// and the message to show.
package com.appupgrade.app_upgrade_android_sdk.models;

public final class AppUpgradeResponse {
    private final boolean found;
    private final boolean forceUpgrade;
    private final String message;

    public AppUpgradeResponse(boolean found, boolean forceUpgrade, String message) {
        this.found = found;
        this.forceUpgrade = forceUpgrade;
        this.message = message;
    }

    public boolean getFound() {
        return found;
    }

    public boolean getForceUpgrade() {
        return forceUpgrade;
    }

    public String getMessage() {
        return message;
    }
}

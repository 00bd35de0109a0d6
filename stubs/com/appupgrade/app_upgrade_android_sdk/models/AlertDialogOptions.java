// Stand-in for com.appupgrade.app_upgrade_android_sdk.models.AlertDialogOptions (the app-upgrade SDK): the
// options of the update dialogs; given ones make an update "required" (the dialogs' title).
package com.appupgrade.app_upgrade_android_sdk.models;

public class AlertDialogOptions {
}

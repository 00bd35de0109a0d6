// Stand-in for app.update.FertiliserApplicationType, the name the code gives the app-upgrade SDK's
// com.appupgrade.app_upgrade_android_sdk.AppUpgrade (its service client and store page).
package app.update;

import com.appupgrade.app_upgrade_android_sdk.AppUpgrade;

public class FertiliserApplicationType extends AppUpgrade {
}

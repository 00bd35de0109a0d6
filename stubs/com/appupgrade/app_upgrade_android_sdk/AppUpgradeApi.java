// Stand-in for the app-upgrade SDK's service interface (com.appupgrade.app_upgrade_android_sdk.AppUpgradeApi,
// a Retrofit interface in the library): the version check.
package com.appupgrade.app_upgrade_android_sdk;

import com.appupgrade.app_upgrade_android_sdk.models.AppUpgradeResponse;

import java.util.HashMap;

import retrofit2.Call;

public interface AppUpgradeApi {
    /** Asks whether a newer version of the app (params app_name, app_version, platform, environment) exists. */
    Call<AppUpgradeResponse> versionCheck(String apiKey, HashMap<String, String> params);
}

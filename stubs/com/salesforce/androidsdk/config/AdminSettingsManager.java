// Stand-in for com.salesforce.androidsdk.config.AdminSettingsManager (Salesforce Mobile SDK): the settings the
// org's admin attaches to a user (the identity's custom attributes), kept per user at sign-in and read back
// by key (c0 is the shrunk name of getPref).
package com.salesforce.androidsdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import io.UserAccountRepo;

public class AdminSettingsManager {
    private final Context context;

    public AdminSettingsManager(Context context) {
        this.context = context;
    }

    /** The setting of this user under the key, or null. */
    public String getPref(UserAccountRepo account, String key) {
        return account == null ? null : prefs(account).getString(key, null);
    }

    /** getPref under its shrunk name. */
    public String c0(UserAccountRepo account, String key) {
        return getPref(account, key);
    }

    /** Keeps the user's settings (replacing those kept before). */
    public void setPrefs(Map<String, String> settings, UserAccountRepo account) {
        SharedPreferences.Editor editor = prefs(account).edit().clear();
        for (Map.Entry<String, String> setting : settings.entrySet()) {
            editor.putString(setting.getKey(), setting.getValue());
        }
        editor.commit();
    }

    /** Forgets the user's settings (at sign-out). */
    public void resetAll(UserAccountRepo account) {
        prefs(account).edit().clear().commit();
    }

    private SharedPreferences prefs(UserAccountRepo account) {
        return context.getSharedPreferences("admin_prefs" + account.getUserLevelFilenameSuffix(), Context.MODE_PRIVATE);
    }
}

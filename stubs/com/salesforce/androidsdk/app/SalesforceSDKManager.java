// Stand-in for com.salesforce.androidsdk.app.SalesforceSDKManager (Salesforce Mobile SDK): the SDK's
// app-wide manager, kept under the shrunk member names the code calls (C = the instance, n() = getInstance,
// y(feature) = registerUsedAppFeature, u() = isDevSupportEnabled, m() = the encryption key, j = the login
// activity, e() = the admin settings ...). It holds the application context, the features the app uses,
// the IDP configuration read from managed config, the dev-support tracker, receiver and dialog, the login
// server and options, and signs the current user out (logout).
package com.salesforce.androidsdk.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.provider.Settings;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.config.AdminSettingsManager;
import com.salesforce.androidsdk.config.LoginServerManager;
import com.salesforce.androidsdk.ui.LoginActivity;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.TreeSet;

import devsupport.DevAction;
import io.UserAccountRepo;
import orgstandin.Org;
import rest.LoginConfig;
import devsupport.DevActionClickListener;
import devsupport.DevDialogCancelListener;
import mobilesdk.ActivityLifecycleTracker;
import mobilesdk.ShowDeveloperSupportReceiver;
import server.ServerConfig;

public class SalesforceSDKManager {
    /** The one manager of the process (the SDK's INSTANCE); the application sets it at start. */
    public static SalesforceSDKManager C;

    /** The application context. */
    public final Context d;
    /** The identity-provider configuration, when managed config names one. */
    public ServerConfig v;
    /** Tracks the activity in front, for the dev-support dialog (set once by the application). */
    public ActivityLifecycleTracker h;
    /** Receives the "show developer support" broadcast (set once by the application). */
    public ShowDeveloperSupportReceiver i;
    /** The dev-support dialog while it shows. */
    public AlertDialog y;
    /** The login activity: the app's subclass of LoginActivity named in its manifest, else LoginActivity. */
    public Class<? extends Activity> j;
    /** Whether a logout is under way. */
    public boolean n;
    /** Whether the login server asks for sign-in in the browser (from its auth config). */
    public boolean s;

    /** Sent (to this app only) when a logout has ended. */
    public static final String LOGOUT_COMPLETE_INTENT_ACTION = "com.salesforce.LOGOUT_COMPLETE";
    /** Sent (to this app only) when another user became the current one. */
    public static final String USER_SWITCH_INTENT_ACTION = "com.salesforce.USERSWITCHED";

    private final Set<String> features = new TreeSet<>();
    private boolean shareBrowserSession;
    private final ap.b_2 biometricAuthenticationManager = new ap.b_2();
    private LoginServerManager loginServerManager;
    private AdminSettingsManager adminSettingsManager;

    public SalesforceSDKManager(Context context) {
        this.d = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.j = findLoginActivity(this.d);
    }

    /** The app's activity that extends LoginActivity (from its manifest), or LoginActivity itself. */
    private static Class<? extends Activity> findLoginActivity(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    try {
                        Class<?> type = Class.forName(activity.name, false, context.getClassLoader());
                        if (type != LoginActivity.class && LoginActivity.class.isAssignableFrom(type)) {
                            return type.asSubclass(Activity.class);
                        }
                    } catch (ClassNotFoundException | LinkageError ignored) {
                        // An activity the manifest names but the app lacks is no login activity.
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Without package info the SDK's own login activity is used.
        }
        return LoginActivity.class;
    }

    /** The manager of the process; fails when the application has not created one yet. */
    public static SalesforceSDKManager n() {
        if (C == null) {
            throw new IllegalStateException("Applications need to call SalesforceSDKManager.init() first.");
        }
        return C;
    }

    /**
     * The key the SDK encrypts what it keeps with: made once per installation (256 random bits, Base64) and
     * kept in the app's private preferences.
     */
    public static synchronized String m() {
        android.content.SharedPreferences prefs = n().d.getSharedPreferences("sf_encryption", Context.MODE_PRIVATE);
        String key = prefs.getString("key", null);
        if (key == null) {
            byte[] bytes = new byte[32];
            new java.security.SecureRandom().nextBytes(bytes);
            key = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
            prefs.edit().putString("key", key).commit();
        }
        return key;
    }

    /** Same as {@link #n()}, under the SDK's own name. */
    public static SalesforceSDKManager getInstance() {
        return n();
    }

    /** Sets whether the login server asks for browser sign-in, and whether the browser session is shared. */
    public void A(boolean browserLoginEnabled, boolean shareBrowserSessionEnabled) {
        this.s = browserLoginEnabled;
        this.shareBrowserSession = shareBrowserSessionEnabled;
    }

    /** The biometric-authentication manager. */
    public ap.b_2 h() {
        return biometricAuthenticationManager;
    }

    /** Where and how the sign-in goes. */
    public LoginConfig o() {
        return new LoginConfig(p().i().b, "sfdc://" + d.getPackageName() + "/oauth/done", new java.util.HashMap<>());
    }

    /** The login server manager. */
    public synchronized LoginServerManager p() {
        if (loginServerManager == null) {
            loginServerManager = new LoginServerManager(d);
        }
        return loginServerManager;
    }

    /** The admin settings manager. */
    public synchronized AdminSettingsManager getAdminSettingsManager() {
        if (adminSettingsManager == null) {
            adminSettingsManager = new AdminSettingsManager(d);
        }
        return adminSettingsManager;
    }

    /** getAdminSettingsManager under its shrunk name. */
    public AdminSettingsManager e() {
        return getAdminSettingsManager();
    }

    /** The device's id (the Android id). */
    public String getDeviceId() {
        return Settings.Secure.getString(d.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Signs the current user out: the org ends the session, the account and what the SDK kept for the user go,
     * the app hears LOGOUT_COMPLETE; with showLoginPage the login activity opens in a new task.
     */
    public void logout(Activity frontActivity, boolean showLoginPage) {
        n = true;
        try {
            UserAccountRepo user = UserAccountManager.getInstance().signoutCurrentUser();
            if (user != null) {
                Org.get().revoke(user.authToken);
                getAdminSettingsManager().resetAll(user);
                onUserSignedOut(user);
            }
        } finally {
            n = false;
        }
        d.sendBroadcast(new Intent(LOGOUT_COMPLETE_INTENT_ACTION).setPackage(d.getPackageName()));
        if (showLoginPage) {
            Intent login = new Intent(d, j);
            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            d.startActivity(login);
        }
        if (frontActivity != null) {
            frontActivity.finish();
        }
    }

    /** Drops what the SDK kept for a user who signed out (subclasses drop the user's stores). */
    protected void onUserSignedOut(UserAccountRepo user) {
    }

    /** Notes a feature the app uses (the SDK reports these codes in its user agent). */
    public synchronized void y(String feature) {
        if (feature != null && !feature.isEmpty()) {
            features.add(feature.toUpperCase(java.util.Locale.US));
        }
    }

    /** Whether developer support is on: it is on for a debuggable build of the app. */
    public boolean u() {
        ApplicationInfo info = d.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Whether the app shows in its dark theme (night mode on). */
    public boolean t() {
        return (d.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The dev-support actions by label, in the order the dialog lists them. */
    public LinkedHashMap<String, DevAction> j(Activity frontActivity) {
        LinkedHashMap<String, DevAction> actions = new LinkedHashMap<>();
        actions.put("Show dev info", () -> new AlertDialog.Builder(frontActivity)
                .setTitle("Dev info")
                .setMessage(devInfo())
                .setPositiveButton(android.R.string.ok, null)
                .show());
        actions.put("Logout", () -> logout(frontActivity, true));
        return actions;
    }

    /** Opens the dev-support dialog over the activity in front (on the broadcast the receiver gets). */
    public void showDevSupportDialog(Activity frontActivity) {
        frontActivity.runOnUiThread(() -> {
            LinkedHashMap<String, DevAction> actions = j(frontActivity);
            DevAction[] handlers = actions.values().toArray(new DevAction[0]);
            y = new AlertDialog.Builder(frontActivity)
                    .setItems(actions.keySet().toArray(new String[0]), new DevActionClickListener(this, handlers))
                    .setOnCancelListener(new DevDialogCancelListener(this))
                    .setTitle("Developer support")
                    .create();
            y.show();
        });
    }

    /** What the dev-info entry shows: the app, its features and the IDP setting. */
    protected String devInfo() {
        StringBuilder info = new StringBuilder();
        info.append("App: ").append(d.getPackageName());
        synchronized (this) {
            info.append("\nFeatures: ").append(String.join(", ", features));
        }
        info.append("\nIDP app: ").append(v != null ? v.idpAppUrlScheme : "none");
        return info.toString();
    }
}

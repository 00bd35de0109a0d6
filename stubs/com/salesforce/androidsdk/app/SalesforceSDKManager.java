// Stand-in for com.salesforce.androidsdk.app.SalesforceSDKManager (Salesforce Mobile SDK): the SDK's
// app-wide manager, kept under the shrunk member names the code calls (C = the instance, n() = getInstance,
// y(feature) = registerUsedAppFeature, u() = isDevSupportEnabled ...). It holds the application context,
// the features the app uses, the IDP configuration read from managed config, and the dev-support tracker
// and receiver the application registers.
package com.salesforce.androidsdk.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.TreeSet;

import devsupport.DevAction;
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

    private final Set<String> features = new TreeSet<>();

    public SalesforceSDKManager(Context context) {
        this.d = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The manager of the process; fails when the application has not created one yet. */
    public static SalesforceSDKManager n() {
        if (C == null) {
            throw new IllegalStateException("Applications need to call SalesforceSDKManager.init() first.");
        }
        return C;
    }

    /** Same as {@link #n()}, under the SDK's own name. */
    public static SalesforceSDKManager getInstance() {
        return n();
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

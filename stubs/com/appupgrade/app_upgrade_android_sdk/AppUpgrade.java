// Stand-in for com.appupgrade.app_upgrade_android_sdk.AppUpgrade (the app-upgrade SDK): its service client
// and the store page the update dialogs open. The service is an outside one: no request leaves this
// machine. The answer comes from settings on this machine (system properties):
//   appupgrade.latest_version  the newest version of the app (none set: no newer version is found)
//   appupgrade.force_upgrade   "true" when that version must be installed
//   appupgrade.message         the text the dialog shows
// A version check finds an update when the version it is sent is older than appupgrade.latest_version
// (dotted numbers compared part by part). The answer is delivered on the main thread, as Retrofit does
// on Android.
package com.appupgrade.app_upgrade_android_sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.appupgrade.app_upgrade_android_sdk.models.AppUpgradeResponse;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppUpgrade {
    /** The version check service. */
    public final AppUpgradeApi appUpgradeApi = LocalCheck::new;

    /** Opens the app's store page (the market app, else the store's web page). */
    public static void openUpdatePage(Activity activity, String appId) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
        }
    }

    /** -1, 0 or 1 as version a is older than, the same as or newer than b. */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parsePart(x[i]) : 0;
            int q = i < y.length ? parsePart(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        try {
            return Integer.parseInt(part.replaceAll("[^0-9].*", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One version check, answered from the settings. */
    private static final class LocalCheck implements Call<AppUpgradeResponse> {
        private final String apiKey;
        private final HashMap<String, String> params;
        private boolean executed;
        private boolean canceled;

        LocalCheck(String apiKey, HashMap<String, String> params) {
            this.apiKey = apiKey;
            this.params = params;
        }

        private AppUpgradeResponse answer() {
            String latest = System.getProperty("appupgrade.latest_version");
            String current = params.get("app_version");
            boolean found = latest != null && current != null && compareVersions(current, latest) < 0;
            boolean force = found && Boolean.parseBoolean(System.getProperty("appupgrade.force_upgrade", "false"));
            String message = found ? System.getProperty("appupgrade.message", "A new version (" + latest + ") is available.") : "";
            return new AppUpgradeResponse(found, force, message);
        }

        @Override
        public Response<AppUpgradeResponse> execute() throws IOException {
            executed = true;
            return Response.success(answer());
        }

        @Override
        public void enqueue(Callback<AppUpgradeResponse> callback) {
            executed = true;
            Response<AppUpgradeResponse> response = Response.success(answer());
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!canceled) {
                    callback.onResponse(this, response);
                }
            });
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public Call<AppUpgradeResponse> clone() {
            return new LocalCheck(apiKey, params);
        }

        @Override
        public Request request() {
            return new Request.Builder().url("http://localhost/api/v1/versions/check").header("x-api-key", apiKey).build();
        }

        @Override
        public Timeout timeout() {
            return Timeout.NONE;
        }
    }
}

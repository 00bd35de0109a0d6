/*
 * Receives the Retrofit result of the app-upgrade check and decides whether to show an update
 * prompt. A prompt is shown only when the response is HTTP 200 and its body reports found. In that
 * case the body's forceUpgrade selects UpdateDialogRunnable mode 1 (forced) or mode 0 (optional),
 * and the runnable is run on the activity's UI thread unless the activity is finishing. Failures
 * and every other status code show nothing.
 */
package app.update;

import android.app.Activity;

import com.appupgrade.app_upgrade_android_sdk.models.AppUpgradeResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.appupgrade.app_upgrade_android_sdk.models.AppInfo;
import com.appupgrade.app_upgrade_android_sdk.models.AlertDialogOptions;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckCallback implements Callback<AppUpgradeResponse> {
    public final FertiliserApplicationType owner;
    public final Activity activity;
    public final AppInfo appInfo;
    public final AlertDialogOptions upgradeListener;

    public UpdateCheckCallback(FertiliserApplicationType owner, Activity activity, AppInfo appInfo, AlertDialogOptions upgradeListener) {
        this.owner = owner;
        this.activity = activity;
        this.appInfo = appInfo;
        this.upgradeListener = upgradeListener;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call<AppUpgradeResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        t.getLocalizedMessage();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call<AppUpgradeResponse> call, Response<AppUpgradeResponse> response) {
        boolean forceUpgrade;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        int code = response.code();
        // Only status 200 is handled; any other success code, such as 204, is treated like an
        // error.
        if (code == 200) {
            Object body = response.body();
            // A 200 response with no body throws here, before any dialog is built.
            Intrinsics.checkNotNull(body);
            AppUpgradeResponse upgradeResponse = (AppUpgradeResponse) body;
            // When found is false, nothing is shown.
            if (upgradeResponse.getFound()) {
                forceUpgrade = upgradeResponse.getForceUpgrade();
                AppInfo appInfo = this.appInfo;
                Activity activity = this.activity;
                FertiliserApplicationType owner = this.owner;
                // A forced upgrade gets the non-cancelable dialog whose button keeps it open.
                // Otherwise the user gets the cancelable dialog with a dismiss button.
                if (forceUpgrade) {
                    String appId = appInfo.appId;
                    String message = upgradeResponse.getMessage();
                    AlertDialogOptions upgradeListener = this.upgradeListener;
                    owner.getClass();
                    Intrinsics.checkNotNullParameter(activity, "parentActivity");
                    Intrinsics.checkNotNullParameter(appId, "appId");
                    // A null message from the server throws here, so no dialog appears.
                    Intrinsics.checkNotNullParameter(message, "updateMessage");
                    // No dialog is built for an activity that is already finishing.
                    if (!activity.isFinishing()) {
                        // runOnUiThread runs the runnable immediately when called on the UI thread
                        // and posts it otherwise.
                        activity.runOnUiThread(new UpdateDialogRunnable(activity, message, upgradeListener, owner, appId, 1));
                    }
                } else {
                    String appId = appInfo.appId;
                    String message = upgradeResponse.getMessage();
                    AlertDialogOptions upgradeListener = this.upgradeListener;
                    owner.getClass();
                    Intrinsics.checkNotNullParameter(activity, "parentActivity");
                    Intrinsics.checkNotNullParameter(appId, "appId");
                    Intrinsics.checkNotNullParameter(message, "updateMessage");
                    if (!activity.isFinishing()) {
                        // Mode 0 selects the optional-update dialog.
                        activity.runOnUiThread(new UpdateDialogRunnable(activity, message, upgradeListener, owner, appId, 0));
                    }
                }
            }
        } else {
            // For a non-200 response the code is read again, and no prompt is shown.
            code = response.code();
        }
    }
}

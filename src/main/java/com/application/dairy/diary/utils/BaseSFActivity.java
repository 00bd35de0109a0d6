/*
 * Base activity that runs the same user lookup in onCreate and again in onClientReady: it calls
 * MobileSyncSDKManager.J(), asks ApmEvent for the current user, and then either opens the login
 * screen or caches the user and farm id in public fields for subclasses. On logout it clears the
 * session through AppHelpers using the cached farm id, and it ignores user switches.
 */
package com.application.dairy.diary.utils;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager;

import app.work2.ApmEvent;
import app.salesforce.auth.CoroutineScopeHolder;
import callbacks.SalesforceActivityCallbacks;
import app.helpers.AppHelpers;
import io.UserAccountRepo;

public class BaseSFActivity extends ComponentActivity implements SalesforceActivityCallbacks {
    /**
     * Null until a current user is found, so subclasses must check it before building objects that
     * depend on the user.
     */
    public UserAccountRepo userSession;
    /**
     * Never null: a null farm id on the user is stored as the empty string.
     */
    public String farmId="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileSyncSDKManager.J();
        final UserAccountRepo userSession = ApmEvent.getInstance().getCurrentUser();

        // No signed-in user: hand over and stop here
        if (userSession == null) {
            AppHelpers.showLoginScreen(this, true);
            // Returning here leaves both fields untouched, so on a first launch a subclass sees a
            // null userSession and must skip its user-bound setup.
            return;
        }
        this.userSession = userSession;
        this.farmId = userSession.farmId == null ? "" : userSession.farmId;
    }

    @Override
    public final void onLogoutComplete() {
        // farmId is assigned in onCreate and onClientReady, so before either runs the empty string
        // is passed here.
        AppHelpers.clearSessionAndRestart(this, farmId, true);
    }

    @Override
    public void onClientReady(CoroutineScopeHolder coroutineScopeHolder) {
        // Repeats the lookup from onCreate so the cached fields match whichever user is current
        // when the client becomes ready.
        MobileSyncSDKManager.J();
        final UserAccountRepo userSession = ApmEvent.getInstance().getCurrentUser();
        if (userSession == null) {
            AppHelpers.showLoginScreen(this, true);
            return;
        }
        this.userSession = userSession;
        this.farmId = userSession.farmId == null ? "" : userSession.farmId;
    }

    @Override
    public final void onUserSwitched() {

    }
}

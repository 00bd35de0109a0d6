/*
 * Forwards Firebase Cloud Messaging callbacks to the Marketing Cloud SDK. Each callback wraps its
 * argument in a ContextualCallback and hands it to SFMCSdk.requestSdk.
 */
package com.application.dairy.diary.login.activity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import app.util3.ContextualCallback;
import kotlin.jvm.internal.Intrinsics;

public final class UiRevFcmMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "message");
        // Messages that are not Marketing Cloud pushes are ignored here.
        if (PushMessageManager.isMarketingCloudPush(remoteMessage)) {
            SFMCSdk.Companion.requestSdk(new ContextualCallback(remoteMessage, 2));
        }
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Each new token is forwarded, with no comparison to the previous one.
        SFMCSdk.Companion.requestSdk(new ContextualCallback(token, 1));
    }
}

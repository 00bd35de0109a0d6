package com.application.dairy.diary.login.activity

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.FromStart

/**
 * Job M13: with the app started and the user signed in, Firebase delivers a Marketing Cloud push and
 * a new token to the messaging service the manifest declares: the push is shown as a notification
 * that opens the launcher with its data, and the token reaches Marketing Cloud; a push from elsewhere
 * is not shown.
 */
@RunWith(RobolectricTestRunner::class)
class UiRevFcmMessagingServiceTest {
    @Test
    fun aMarketingCloudPushIsShownAndANewTokenReachesMarketingCloud() {
        val s = FromStart.open()
        val app = s.main.application
        // the service Android starts for a Firebase messaging event, as the manifest declares it
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(declared.serviceInfo.name) as Class<FirebaseMessagingService>
        val service = Robolectric.buildService(type).create().get()

        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("alert", "not ours") }))
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("_sid", "SFMC")
            putString("alert", "Dose due")
            putString("data", """{"farmId":"FARM-1","notificationType":"treatment"}""")
        }))
        service.onNewToken("token-1")
        FromStart.idle()

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Dose due"), shown.map { it.extras.getString("android.text") })
        val tapped = shadowOf(shown.single().contentIntent).savedIntent
        assertEquals(EULAActivity::class.java.name, tapped.component!!.className)
        assertEquals("""{"farmId":"FARM-1","notificationType":"treatment"}""", tapped.getStringExtra("data"))

        var manager: PushMessageManager? = null
        SFMCSdk.requestSdk { sdk -> sdk.mp { manager = it.pushMessageManager } }
        assertEquals("token-1", manager!!.pushToken)
    }
}

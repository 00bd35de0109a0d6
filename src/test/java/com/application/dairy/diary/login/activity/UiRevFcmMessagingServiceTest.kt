package com.application.dairy.diary.login.activity

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job A5, first leg: a push reaches Marketing Cloud's push module (which shows it), a new token too. */
@RunWith(RobolectricTestRunner::class)
class UiRevFcmMessagingServiceTest {
    @Test
    fun marketingCloudPushesAndTokensReachThePushModule() {
        val service = Robolectric.setupService(UiRevFcmMessagingService::class.java)
        val push = Bundle().apply {
            putString("_sid", "SFMC")
            putString("alert", "Dose due")
            putString("data", """{"farmId":"F1","notificationType":"treatment"}""")
        }
        service.onMessageReceived(RemoteMessage(push))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("alert", "not ours") }))
        service.onNewToken("token-1")
        ShadowLooper.idleMainLooper()

        var manager: PushMessageManager? = null
        SFMCSdk.requestSdk { sdk -> sdk.mp { manager = it.pushMessageManager } }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Dose due"), manager!!.messages.map { it.alert })
        assertEquals("token-1", manager!!.pushToken)
    }
}

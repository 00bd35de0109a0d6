package com.application.dairy.diary

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

/**
 * The application-wide state MainApplication shares (MainApplication.sharedState), with the
 * callback it hands Marketing Cloud's SDK once the SDK is configured.
 */
class EventScheduler {
    companion object {
        /** Called with the SDK when it is ready; the app needs nothing of it at start. */
        @JvmField
        val requestCallback: (SFMCSdk) -> Unit = { }
    }
}

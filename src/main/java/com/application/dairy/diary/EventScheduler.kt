package com.application.dairy.diary

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

/**
 * The application-wide state MainApplication shares (MainApplication.sharedState), with the
 * callback it hands Marketing Cloud's SDK once the SDK is configured.
 */
class EventScheduler {
    /** The application's context (set when the application starts). */
    val context: Context
        get() = MainApplication.appContext

    fun appContext(): Context = context

    fun getAppContext(): Context = context

    fun currentContext(): Context = context

    companion object {
        /** Called with the SDK when it is ready; the app needs nothing of it at start. */
        @JvmField
        val requestCallback: (SFMCSdk) -> Unit = { }
    }
}

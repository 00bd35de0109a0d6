/*
 * Builds an analytics event name from two strings and stores it in a shared reference. It then
 * logs the event with a farm source ID to Firebase through EventLogger. If a controller is
 * present, it finally passes it to i4.o_2.l with "FinishActivity".
 */
package com.application.dairy.diary.dornera.presentation

import analytics.EventLogger
import com.application.dairy.diary.MainApplication
import kotlin.jvm.internal.Ref
import app.treatment.ui.AppUtils

class SourceEventTask(
    val eventHolder: Ref.ObjectRef<String>,
    val str: String,
    val str2: String,
    val navController: i4.z_2?,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // The event name is the trimmed text without any whitespace, followed by the suffix.
        val event = str.trim().filterNot { it.isWhitespace() } + str2
        // For str " Milk Yield " and str2 "_Tap" the event is "MilkYield_Tap". The caller reads it
        // back from eventHolder after the call.
        eventHolder.element = event
        val bundle = EventLogger.createBundle(event, "event")
        // A null or empty pending label is logged as "Unknown".
        bundle.putString("Farm_Source_ID", if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
        EventLogger.logFirebaseEvent(MainApplication.appContext, event, bundle)
        navController?.let { controller -> i4.o_2.l(controller, "FinishActivity", null, 6) }
    }
}

/*
 * Click action whose outcome is fixed when it is built. On success it logs an analytics event
 * tagged with a farm source and then calls o_2.l with "FinishActivity". On failure it only calls m
 * on the navigator.
 */
package com.application.dairy.diary.dornera.presentation

import app.constants.EnumNameMapper as AnalyticsUtils
import app.treatment.ui.AppUtils
import com.application.dairy.diary.MainApplication
import i4.o_2
import i4.z_2
import kotlin.jvm.internal.Ref

class FinishTreatmentAction(
    private val success: Boolean,
    private val eventName: Ref.ObjectRef<String>,
    private val navigator: z_2?,
    private val actionType: Int
) : Function0<Unit> {
    override fun invoke() {
        if (success) {
            // The event name is read when the action runs, so later writes to the shared reference
            // are used.
            val event = eventName.element
            val bundle = AnalyticsUtils.createBundle(event, "event")
            // A null or empty pendingLabel is sent as "Unknown", so Farm_Source_ID is never blank.
            bundle.putString("Farm_Source_ID", AppUtils.pendingLabel.let { if (it.isNullOrEmpty()) "Unknown" else it })
            AnalyticsUtils.logFirebaseEvent(MainApplication.sharedState, event, bundle)
            // With a null navigator the event is still logged, but there is no navigation call.
            navigator?.let { o_2.l(it, "FinishActivity", null, 6) }
        } else {
            navigator?.m()
        }
    }
}

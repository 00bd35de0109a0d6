/*
 * Logs an analytics event, tagged with the farm source ID, and then navigates to the
 * "FinishActivity" route.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.navigation.NavHostController
import app.constants.EnumNameMapper
import app.treatment.ui.AppUtils
import com.application.dairy.diary.MainApplication
import kotlin.jvm.internal.Ref

// Registra l'evento e passa alla schermata "FinishActivity".
class LogEventAndFinish(
    private val eventName: Ref.ObjectRef<String>,
    private val navigator: NavHostController?
) : Function0<Unit> {
    override fun invoke() {
        // The Ref is read when the action runs, so the event name assigned last before the click
        // is the one logged.
        val event = eventName.element
        val bundle = EnumNameMapper.createBundle(event, "event")
        val farmId = AppUtils.farmSourceId
        // A null or empty farm ID is logged as "Unknown".
        bundle.putString("Farm_Source_ID", if (farmId.isNullOrEmpty()) "Unknown" else farmId)
        EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, event, bundle)
        // With a null navigator the event is still logged, but no navigation happens.
        navigator?.navigate("FinishActivity")
    }
}

/*
 * Maps an integer kind, fixed at construction, to one navigation step on the held
 * NavHostController, so the action can be handed out as a plain () -> Unit callback. invoke only
 * forwards to invokeNavigation, which chooses the route by kind; kind 1 also logs an analytics
 * event before it navigates.
 */
package app.calnevex

import android.os.Bundle
import androidx.navigation.NavHostController
import com.application.dairy.diary.dornera.presentation.NavigateSingleTopOptions
import app.auth.SingleTopNavOptions
import app.constants.EnumNameMapper as EventLogger
import app.session.SessionState as FarmSettings
import com.application.dairy.diary.MainApplication

internal class CalneVexNavigationAction(
    private val navigator: NavHostController,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        invokeNavigation()
    }

    fun invokeNavigation() {
        when (kind) {
            0 -> navigator.navigate("CalneVexSelectReason")
            1 -> {
                val bundle = Bundle()
                // A null or empty farm source id is sent as Unknown, so the parameter is always
                // present in the bundle.
                val farmSourceId = FarmSettings.farmSourceId
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId == null || farmSourceId.isEmpty()) "Unknown" else farmSourceId
                )
                // The event is logged with the farm source id parameter.
                EventLogger.logEvent(
                    MainApplication.Companion,
                    "CalneVexNextButton",
                    bundle
                )
                navigator.navigate("CalneVexSteptwo")
            }
            4 -> {
                navigator.navigate("dairy_eula")
            }
            19 -> {
                navigator.navigate("reports_diary_mhc_overview", SingleTopNavOptions)
            }
            else -> {
                // Kinds 2, 3 and 5 through 18 pop the back stack. Kind 4 is matched above and
                // never reaches this branch. Anything else, such as 20 or -1, opens the animal
                // treatment report with the single top options.
                if (kind in 2..18) {
                    navigator.popBackStack()
                } else {
                    navigator.navigate("reports_animal_treatment", NavigateSingleTopOptions)
                }
            }
        }
    }
}

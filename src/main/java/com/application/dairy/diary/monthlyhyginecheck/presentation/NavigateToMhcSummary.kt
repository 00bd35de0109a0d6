/*
 * Click action whose kind decides how navController and report are cast. Kinds 0 and 1 call k()
 * with the MHC summary route. Any other kind passes false and report to a two-argument callback.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import app.syvano.MonthSelection
import com.application.dairy.diary.monthlyhyginecheck.presentation.SingleTopNavigationLambda as EffluentApplicationType
import com.application.dairy.diary.monthlyhyginecheck.presentation.SingleTopNavOptions as DiaryEntry

class NavigateToMhcSummary(
    private val kind: Int,
    private val navController: Any,
    private val report: Any,
) : Function0<Unit> {
    override fun invoke() { navigate() }

    private fun navigate() {
        // The route fills {label} with the month, so month "May" gives "reports_mhc_summary/May".
        // Kind 0 expects one MonthSelection and uses EffluentApplicationType. Kind 1 uses the
        // first item of a list with DiaryEntry, and an empty list throws at [0].
        when (kind) {
            0 -> (navController as i4.z_2).k(
                "reports_mhc_summary/{label}".replace("{label}", (report as MonthSelection).month, false),
                EffluentApplicationType
            )
            1 -> (navController as i4.z_2).k(
                "reports_mhc_summary/{label}".replace("{label}", ((report as List<*>)[0] as MonthSelection).month, false),
                DiaryEntry
            )
            else -> (navController as Function2<Boolean, Function0<Unit>, Unit>)
                .invoke(false, report as Function0<Unit>)
        }
    }
}

/*
 * Click handler that logs an "OtherOutcome" event, tagged with the farm source id or "Unknown"
 * when none is set. It then navigates to the route built from the OTHER_OUTCOME_DOSE template, its
 * {animalid} placeholder and animalId.
 */
package com.application.dairy.diary.login.presentation

import android.os.Bundle
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import app.treatment.ui.AppUtils
import app.constants.EnumNameMapper

class OtherOutcomeAction(
  private val navigator: NavHostController,
  private val animalId: String,
  private val variant: Int,
) : () -> Unit {
  override fun invoke() {
    val bundle = Bundle()
    val sourceId = AppUtils.pendingLabel
    bundle.putString("Farm_Source_ID", if (!sourceId.isNullOrEmpty()) sourceId else "Unknown")
    // Logging runs before navigation, so the event is sent even if navigate then throws.
    EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "OtherOutcome", bundle)
    navigator.navigate(
        xq.m_2.l1(
            "OTHER_OUTCOME_DOSE/{animalid}/",
            "{animalid}",
            animalId,
            false,
        ),
    )
  }
}

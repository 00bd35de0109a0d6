/*
 * Runs one of many small actions on a single MutableState, picked by kind, and is used as a
 * no-argument callback. Most kinds write a constant or flip a Boolean. Kinds 0, 4, 6, 9, 15 and 16
 * first log a named removal event with the farm source label; the cancel ones end by writing false
 * and the start ones by writing true. Kind 10 treats the state as a CowDiseaseInfo entry to reset,
 * and kind 12 is the only one that returns something other than Unit.
 */
package com.application.dairy.diary.dornera.presentation

import app.constants.EnumNameMapper
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.application.dairy.diary.MainApplication
import app.dornera.ui.CowDiseaseInfo
import app.treatment.ui.AppUtils

class TreatmentScreenAction(
      private val state: MutableState<Any?>,
      private val kind: Int
) : () -> Any{
   override fun invoke(): Any {
      when (kind) {
         0 -> {
            val label = AppUtils.pendingLabel.takeIf { it?.isNotEmpty() == true } ?: "Unknown"
            // The bundle is filled and logged as the event parameters
            val params = Bundle().apply {
               putString("Farm_Source_ID", label)
            }
            EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "TreatmentRemovedCancel", params)
            state.value = false
         }

         // Toggle kinds need state to hold a non-null Boolean, or the cast throws.
         1 -> state.value = !(state.value as Boolean)
         2 -> state.value = !(state.value as Boolean)
         3 -> state.value = !(state.value as Boolean)
         4 -> {
            val label = AppUtils.pendingLabel.takeIf { it?.isNotEmpty() == true } ?: "Unknown"
            val params = Bundle().apply {
               putString("Farm_Source_ID", label)
            }
            EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "TreatmentRemovedStarted", params)
            state.value = true
         }

         5 -> state.value = false
         6 -> {
            val label = AppUtils.pendingLabel.takeIf { it?.isNotEmpty() == true } ?: "Unknown"
            val params = Bundle().apply {
               putString("Farm_Source_ID", label)
            }
            EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AnimalCardRemoveCanceled", params)
            state.value = false
         }

         7 -> state.value = !(state.value as Boolean)
         8 -> state.value = !(state.value as Boolean)
         9 -> {
            val label = AppUtils.pendingLabel.takeIf { it?.isNotEmpty() == true } ?: "Unknown"
            val params = Bundle().apply {
               putString("Farm_Source_ID", label)
            }
            EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AnimalCardRemoveStarted", params)
            state.value = true
         }

         10 -> {
            // Clears the entry, then sets the id type to "Animal ID", where the matching reset in
            // TreatmentNavigationAction kind 2 uses "Birth ID".
            clearEntry(state.value as CowDiseaseInfo)
            (state.value as CowDiseaseInfo).selectedIdType.value = "Animal ID"
         }

         11 -> state.value = false
         12 -> {
            // Builds a yyyy-MM-dd date once year, month and day are filled in
            val form = state.value as CowDiseaseInfo
            val p1 = form.textStateA.value.text
            val p2 = form.textStateB.value.text
            val p3 = form.textStateC.value.text

            // Only lengths are checked, not digits, and the day is not padded. A 4-character p1, a
            // 2-character p2 and a 1-character p3 give a 9-character string, while a 3-character
            // p1 gives "".
            val built = if (p1.length == 4 && p2.length == 2 && p3.isNotEmpty()) {
               "$p1-$p2-$p3"
            } else {
               ""
            }
            // Returns the built string directly and skips the shared Unit return below.
            return built
         }

         13 -> state.value = false
         14 -> state.value = false
         15 -> {
            val label = AppUtils.pendingLabel.takeIf { it?.isNotEmpty() == true } ?: "Unknown"
            val params = Bundle().apply {
               putString("Farm_Source_ID", label)
            }
            EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "TreatmentRemovedCanceled", params)
            state.value = false
         }

         16 -> {
            val label = AppUtils.pendingLabel.takeIf { it?.isNotEmpty() == true } ?: "Unknown"
            val params = Bundle().apply {
               putString("Farm_Source_ID", label)
            }
            EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "TreatmentRemovedStarted", params)
            state.value = true
         }

         // Kind 17 opens with true, and kinds 18 to 26 each close with false.
         17 -> state.value = true
         18 -> state.value = false
         19 -> state.value = false
         20 -> state.value = false
         21 -> state.value = false
         22 -> state.value = false
         23 -> state.value = false
         24 -> state.value = false
         25 -> state.value = false
         26 -> state.value = false
         27 -> state.value = !(state.value as Boolean)
         // Kind 28 writes "Yes", and any unlisted kind, such as 29 or a negative value, writes
         // "No".
         28 -> state.value = "Yes"
         else -> state.value = "No"
      }
      return Unit
   }
}

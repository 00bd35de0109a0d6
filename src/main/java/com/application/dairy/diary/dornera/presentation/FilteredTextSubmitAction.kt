/*
 * Runs a submit step for a text event name. It removes every whitespace character from the text
 * and passes the result to EnumNameMapper.logFirebaseEvent with the pending farm source label,
 * runs the optional onDone callback, then either goes to the FinishActivity route or calls m() on
 * the controller. The kind sets the order: 0 logs before the callback, and any other value runs
 * the callback first.
 */
package com.application.dairy.diary.dornera.presentation

import app.constants.EnumNameMapper
import android.os.Bundle
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import app.treatment.ui.AppUtils

class FilteredTextSubmitAction(
      private val text: String,
      private val onDone: (() -> Unit)?,
      private val finishAfter: Boolean,
      private val activity: NavHostController?,
      private val kind: Int
) : () -> Any{
   override fun invoke(): Any {
      perform()
      return Unit
   }
   private fun perform() {
      val trimmed = text.trim()
      // Inner spaces go as well as outer ones, so "Milk Yield" is logged as "MilkYield".
      val filtered = trimmed.filterNot { it.isWhitespace() }

      when (kind) {
         0 -> {
            // A null or empty pendingLabel is sent as "Unknown".
            val label = AppUtils.pendingLabel.takeIf { it?.isNotEmpty() == true } ?: "Unknown"

            val params = Bundle().apply {
               putString("Farm_Source_ID", label)
            }
            EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, filtered, params)
            onDone?.invoke()
            // A null controller skips navigation, but the event and callback still run.
            if (finishAfter) {
               activity?.navigate("FinishActivity")
            } else {
               activity?.m()
            }
         }

         else -> {
            onDone?.invoke()
            if (finishAfter) {
               val label = AppUtils.pendingLabel.takeIf { it?.isNotEmpty() == true } ?: "Unknown"

               val params = Bundle().apply {
                  putString("Farm_Source_ID", label)
               }
               EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, filtered, params)
               activity?.navigate("FinishActivity")
            } else {
               val label = AppUtils.pendingLabel.takeIf { it?.isNotEmpty() == true } ?: "Unknown"

               val params = Bundle().apply {
                  putString("Farm_Source_ID", label)
               }
               EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, filtered, params)
               activity?.m()
            }
         }
      }

      return
   }
}

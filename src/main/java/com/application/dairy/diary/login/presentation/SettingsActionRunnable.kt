/*
 * Click handler for the settings and menu screens that starts a coroutine on the given scope and
 * then moves the navigator; variant picks both the coroutine and the navigation. Variants 0
 * through 7 pop the back stack, 8 opens dairy_aboutthisapp and 9 opens dairy_settings. Any other
 * value, negative ones included, logs SendFeedbackStarted and opens dairy_feedback. Each coroutine
 * gets the same model and a null second argument.
 */
package com.application.dairy.diary.login.presentation

import android.os.Bundle
import androidx.navigation.NavHostController
import app.auth.StateCollectorCoroutine as AboutMenuCoroutine
import app.auth.StateCollectorCoroutine as TimelineLoadCoroutine
import app.auth.StateCollectorCoroutine as FeedbackMenuCoroutine
import app.auth.StateCollectorCoroutine as SettingsMenuCoroutine
import com.application.dairy.diary.MainApplication
import app.auth.StateCollectorCoroutine as SettingsCloseCoroutine
import app.auth.StateCollectorCoroutine as SettingsDoneCoroutine
import app.auth.StateCollectorCoroutine as SettingsExitCoroutine
import app.auth.StateCollectorCoroutine as SettingsLeaveCoroutine
import app.auth.StateCollectorCoroutine as SettingsPopCoroutine
import app.auth.StateCollectorCoroutine as SettingsReturnCoroutine
import com.google.firebase.analytics.FirebaseAnalytics
import app.treatment.ui.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsActionRunnable(
  private val scope: CoroutineScope,
  private val navigator: NavHostController,
  private val model: g0.g5_2,
  private val variant: Int,
) : () -> Unit {
  override fun invoke() {
    launchAction()
  }

  private fun launchAction() {
    val scope = this.scope
    val variant = this.variant
    val navigator = this.navigator
    val model = this.model
    // Every alias imported above names app.auth.StateCollectorCoroutine, so variants 1 to 9 and
    // the else branch all build the same coroutine class. Only variant 0 uses
    // RepositoryLoadCoroutine.
    when (variant) {
      0 -> {
        // launch returns without waiting for the block, so the navigation on the next line runs
        // while the coroutine may still be working.
        scope.launch(block = RepositoryLoadCoroutine(model, null))
        navigator.popBackStack()
      }
      1 -> {
        scope.launch(block = TimelineLoadCoroutine(model, null))
        navigator.popBackStack()
      }
      2 -> {
        scope.launch(block = SettingsPopCoroutine(model, null))
        navigator.popBackStack()
      }
      3 -> {
        scope.launch(block = SettingsCloseCoroutine(model, null))
        navigator.popBackStack()
      }
      4 -> {
        scope.launch(block = SettingsExitCoroutine(model, null))
        navigator.popBackStack()
      }
      5 -> {
        scope.launch(block = SettingsReturnCoroutine(model, null))
        navigator.popBackStack()
      }
      6 -> {
        scope.launch(block = SettingsLeaveCoroutine(model, null))
        navigator.popBackStack()
      }
      7 -> {
        scope.launch(block = SettingsDoneCoroutine(model, null))
        navigator.popBackStack()
      }
      8 -> {
        scope.launch(block = AboutMenuCoroutine(model, null))
        navigator.navigate("dairy_aboutthisapp")
      }
      9 -> {
        scope.launch(block = SettingsMenuCoroutine(model, null))
        navigator.navigate("dairy_settings")
      }
      else -> {
        // Only this branch logs analytics, directly through FirebaseAnalytics with the application
        // context. A null or empty pendingLabel is sent as "Unknown".
        val bundle = Bundle()
        val sourceId = AppUtils.pendingLabel
        bundle.putString("Farm_Source_ID", if (!sourceId.isNullOrEmpty()) sourceId else "Unknown")
        FirebaseAnalytics.getInstance(MainApplication.sharedState.appContext()).logEvent("SendFeedbackStarted", bundle)
        // The event is logged before this coroutine starts and before navigation.
        scope.launch(block = FeedbackMenuCoroutine(model, null))
        navigator.navigate("dairy_feedback")
      }
    }
  }
}

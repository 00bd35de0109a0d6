package com.application.dairy.diary.customproduct

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composer
import i4.k_2

class FinishWithResultLambda(
    val activity: Activity,
    val kind: Int,
) : Function3<k_2, Composer, Int, Unit> {
  /**
   * Kinds 0 and 1 end the custom product activity with result -1 (RESULT_OK); only arg_deleted
   * differs: false for kind 0, true for kind 1. The other kinds are the other activities'
   * FinishActivity routes: they end the activity without a result (cancelled).
   */
  override fun invoke(entry: k_2, composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        val intent = Intent()
        intent.putExtra("arg_deleted", false)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
      }
      1 -> {
        val intent = Intent()
        intent.putExtra("arg_deleted", true)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
      }
      else -> {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
      }
    }
  }
}

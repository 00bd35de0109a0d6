package com.application.dairy.diary.customproduct

import android.content.Intent
import androidx.compose.runtime.Composer
import i4.k_2

class FinishWithResultLambda(
    val activity: CustomProductActivity,
    val kind: Int,
) : Function3<k_2, Composer, Int, Unit> {
  /**
   * Both kinds set result -1 (RESULT_OK) and finish. Only arg_deleted differs: false for kind 0,
   * true otherwise.
   */
  override fun invoke(entry: k_2, composer: Composer, changed: Int) {
    when (kind) {
      0 -> {
        val intent = Intent()
        intent.putExtra("arg_deleted", false)
        activity.setResult(-1, intent)
        activity.finish()
      }
      else -> {
        val intent = Intent()
        intent.putExtra("arg_deleted", true)
        activity.setResult(-1, intent)
        activity.finish()
      }
    }
  }
}

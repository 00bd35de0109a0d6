package app.fenmevex

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.application.dairy.diary.calnevex.CalneVexActivity
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Content of a navigation destination. Kind 0 shows the screen; any other
 * kind finishes [activity] with the current entry's arguments as result,
 * kind 1 also flagging the result with REMOVE_AT.
 */
internal class CalneVexResultAdapter(
    private val scope: NavHostController,
    private val viewModel: PhotoViewModel,
    private val activity: CalneVexActivity,
    private val kind: Int = 0,
) : Lambda<Unit>(3), Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(entry: NavBackStackEntry, c: Composer, changed: Int) = finishWithResult(entry, c)

    private fun finishWithResult(entry: NavBackStackEntry, c: Composer) = when (kind) {
        0 -> CalneVexStepTwo(scope, viewModel, activity)
        else -> {
            // Arguments come from the entry below this one (the details step, where the save put them).
            val b = scope.previousBackStackEntry?.arguments
            val resultIntent = Intent()
            // The record id is returned only when the entry carried one, and its value is the
            // current search text, not the original argument.
            if (b != null && b.getString("arg_record_id") != null)
                resultIntent.putExtra("arg_record_id", viewModel.searchText.value.text)
            // Each remaining argument is copied only when present, so absent keys stay out of the
            // result.
            b?.getString("arg_category")?.let { resultIntent.putExtra("arg_category", it) }
            b?.getString("externalid")?.let { resultIntent.putExtra("externalid", it) }
            b?.getString("sfid")?.let { resultIntent.putExtra("sfid", it) }
            b?.getString("paname")?.let { resultIntent.putExtra("paname", it) }
            b?.getString("invoicedate")?.let { resultIntent.putExtra("invoicedate", it) }
            // Only kind 1 adds REMOVE_AT; higher kinds return the same result without it.
            if (kind == 1) resultIntent.putExtra("REMOVE_AT", true)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}

package forms

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.sync4.MainViewModel

/** The monthly numbers' form submissions. */
object FormActions {
    /**
     * Submits the season with the two texts entered (the submitter's name and role): both must be
     * given, else the form says so and stays open. While it is sent loading is true; once sent the
     * form closes (dialog false) and done turns true. The error and type states are left as they are.
     */
    @JvmStatic
    fun submit(
        dialog: MutableState<Any?>,
        context: Context,
        loading: MutableState<Any?>,
        texts: MutableState<Any?>,
        error: MutableState<Any?>,
        viewModel: MainViewModel,
        type: MutableState<Any?>,
        done: MutableState<Any?>,
        first: String,
        second: String,
    ) {
        if (first.isBlank() || second.isBlank()) {
            loading.value = false
            Toast.makeText(context, "Enter your name and role to submit.", Toast.LENGTH_SHORT).show()
            return
        }
        loading.value = true
        viewModel.submit(first, second) {
            loading.value = false
            dialog.value = false
            done.value = true
        }
    }
}

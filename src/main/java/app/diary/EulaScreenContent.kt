/*
 * Shows the EULA screen with the given title and an EulaConfirmCallback; the dialog flag holds
 * only when showDialog is true and isReadOnly is false.
 */
package app.diary

import androidx.compose.runtime.Composable
import app.util3.AppUtils
import com.application.dairy.diary.dornera.presentation.EulaConfirmCallback
import com.application.dairy.diary.login.activity.EULAActivity

@Composable
fun EulaScreenContent(
    showDialog: Boolean,
    isReadOnly: Boolean,
    title: String,
    context: EULAActivity,
) {
    val compositionLocal = com.bumptech.glide.d_2.c
    AppUtils.EulaScreen(
        !isReadOnly && showDialog,
        title,
        EulaConfirmCallback(1, title, context),
        null,
    )
}

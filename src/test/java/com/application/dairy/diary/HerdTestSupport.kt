package com.application.dairy.diary

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.compose.runtime.standin.ShownScreen
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the herd tests (OSAM, whole herd, non-RVM) share. */
object HerdTestSupport {
    /** Answers the date picker the screen opened, as a user picks a day (month 0-11) and presses OK. */
    fun pickDate(year: Int, month: Int, day: Int) {
        idle()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Whether the screen's control of this label (a disabled one too) can be pressed. */
    fun enabled(screen: ShownScreen, label: String): Boolean =
        screen.items().first { it.kind != "text" && it.label == label }.handler != null

    /** Waits for what the screen shows (FromStart.waitFor); if it never comes, fails with the screen. */
    fun <T> shows(screen: ShownScreen, find: () -> T?): T =
        try {
            start.FromStart.waitFor(find)
        } catch (e: AssertionError) {
            throw AssertionError(screen.dump(), e)
        }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

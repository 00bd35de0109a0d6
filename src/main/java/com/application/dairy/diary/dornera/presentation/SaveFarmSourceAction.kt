/*
 * Runs one of two modes chosen by which constructor is used. The (String, holder) form cleans the
 * entered text, passes it to l2.e_2.n along with a bundle naming the farm source, and then sets
 * the holder to true. The (holder, String?) form toggles the holder between the given text and an
 * empty string.
 */
package com.application.dairy.diary.dornera.presentation

import android.os.Bundle
import com.application.dairy.diary.MainApplication
import app.treatment.ui.AppUtils
import k0.a1_2

internal class SaveFarmSourceAction private constructor(private val mode: Int, private val passcode: a1_2<Any?>, private val enteredPasscode: String?):
    Function0<Unit> {

    constructor(enteredPasscode: String, passcode: a1_2<Any?>) : this(0, passcode, enteredPasscode)

    constructor(passcode: a1_2<Any?>, enteredPasscode: String?) : this(1, passcode, enteredPasscode)

    override fun invoke() {
        when (mode) {
            0 -> {
                // Trims the text, then drops each character that mj.a_2.N matches; the !! relies
                // on the mode-0 constructor accepting only a non-null String.
                val cleaned = enteredPasscode!!.trim().filterNot { mj.a_2.N(it) }
                val bundle = Bundle()
                val farmSourceId = AppUtils.pendingLabel
                // A null or empty pendingLabel is stored as "Unknown".
                bundle.putString("Farm_Source_ID", if (farmSourceId.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                l2.e_2.n(MainApplication.instance, cleaned, bundle)
                passcode.value = true
            }
            else -> {
                // Clears the value when it already equals the given one
                if (passcode.value == enteredPasscode) {
                    passcode.value = ""
                } else {
                    // A null entered value is stored as "", so toggling null always leaves the
                    // holder empty.
                    passcode.value = enteredPasscode ?: ""
                }
            }
        }
    }
}

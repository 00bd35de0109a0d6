package com.application.dairy.diary.monthlyhyginecheck.presentation

import android.util.Log

/**
 * The after-actions MonthlyVatSyncAction hands with each vat it creates or updates: they only log,
 * since the final updateEntry call carries the screen's own completion.
 */
object VatCreateCallback : () -> Unit {
    override fun invoke() {
        Log.d("MHC", "vat entry created")
    }
}

object VatUpdateCallback : () -> Unit {
    override fun invoke() {
        Log.d("MHC", "vat entry updated")
    }
}

object VatCreateFallbackCallback : () -> Unit {
    override fun invoke() {
        Log.d("MHC", "vat entry created in place of a missing one")
    }
}

object VatUpdateFallbackCallback : () -> Unit {
    override fun invoke() {
        Log.d("MHC", "vat entry updated by position")
    }
}

/** Runs after the second milking's milk-in-vat temperature is edited: nothing more to do. */
object SecondVatTemperatureAction : () -> Unit {
    override fun invoke() {
    }
}

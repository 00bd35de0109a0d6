package com.application.dairy.diary.login.presentation

import app.syvano.DorneRa
import app.parsing.RecordPair

object PadFieldYLambda : (RecordPair) -> String {
    /**
     * The cast throws ClassCastException for a value that is not an DorneRa.
     */
    override fun invoke(it: RecordPair) = xq.n_2.B1(5, (it.value as DorneRa).birthId.toString())
}

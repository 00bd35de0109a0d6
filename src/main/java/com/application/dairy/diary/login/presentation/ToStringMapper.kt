package com.application.dairy.diary.login.presentation

import app.syvano.DorneRa
import app.parsing.RecordPair

object ToStringMapper : (RecordPair) -> Any? {
  override fun invoke(pair: RecordPair): Any? {
    // Throws ClassCastException when data is not an DorneRa.
    return xq.n_2.B1(5, (pair.data as DorneRa).birthId.toString())
  }
}

package app.sync3

import app.parsing.RecordPair
import app.syvano.DorneRa

/** The pair's record read as an animal treatment (the treatment lists hold only those). */
val RecordPair.treatment: DorneRa get() = record as DorneRa

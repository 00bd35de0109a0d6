/*
 * Returns the index argument unchanged and ignores the RecordPair, so (3, pair) gives 3.
 */
package com.application.dairy.diary.login.presentation

import app.parsing.RecordPair

object IndexPassthroughLambda : (Int, RecordPair) -> Int {
    override operator fun invoke(index: Int, pair: RecordPair): Int = index
}

/*
 * Ignores both Int arguments and returns a new h3_2, built with no arguments, on each call.
 */
package com.application.dairy.diary.login.presentation

import app.diary.tabs.h3_2

object IntPairToDefaultLambda : (Int, Int) -> h3_2 {
    override operator fun invoke(somplanet: Int, twoplanets: Int): h3_2 = h3_2()
}

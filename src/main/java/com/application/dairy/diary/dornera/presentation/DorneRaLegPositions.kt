@file:JvmName("DorneRaScreenKt")
@file:JvmMultifileClass

package com.application.dairy.diary.dornera.presentation

// DorneRaScreen.kt's leg positions, moved here (text kept) so that the view model, which reads them
// as DorneRaScreenKt's, compiles while the screen waits

/**
 * Index order must match the area positions 0 to 3 and their corner shapes in the grid (DorneRaScreen).
 */
val legPositions = listOf("Left Front", "Right Front", "Left Back", "Right Back")

package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composable
import com.application.dairy.diary.login.presentation.DiseaseRecord

// Ricompone il contenuto della schermata per il record dato.
class ScreenContentLambda3(
    private val screen: DiseaseRecord,
    private val flagsA: Int,
    private val flagsB: Int
) {
    /**
     * Passes the record and both flag values through unchanged on every recomposition.
     */
    @Composable
    fun render() = com.bumptech.glide.f_2.y(screen, flagsA, flagsB)
}

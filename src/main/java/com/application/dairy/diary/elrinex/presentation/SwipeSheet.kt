/*
 * Provides helpers for a swipeable sheet whose anchors are Int states: a threshold factory and
 * suspend blocks that return the sheet to state 0, either animated or instantly, each run as a
 * coroutine, for example via launch.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.application.dairy.diary.elrinex.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import app.diary.tabs.h3_2
import kotlinx.coroutines.CoroutineScope

/** Threshold used between any two anchors of the swipeable sheet. */
val sheetThresholds: (Int, Int) -> h3_2 = { _, _ -> h3_2() }

/**
 * animateTo suspends until the sheet settles at state 0; animateDetailSheetToStart does exactly
 * the same.
 */
fun animateSheetToStart(sheetState: SwipeableState<Int>): suspend CoroutineScope.() -> Unit = {
    sheetState.animateTo(0)
}

fun animateDetailSheetToStart(sheetState: SwipeableState<Int>): suspend CoroutineScope.() -> Unit = {
    sheetState.animateTo(0)
}

/**
 * snapTo moves the sheet to state 0 at once, without animation.
 */
fun snapSheetToStart(sheetState: SwipeableState<Int>): suspend CoroutineScope.() -> Unit = {
    sheetState.snapTo(0)
}

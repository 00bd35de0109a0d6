/*
 * Bundles two callbacks behind one four-argument function, and the kind number given at
 * construction picks which one runs. Kind 0 handles a chosen year, month and day. It stores them
 * in three states and writes a display label and a year-month-day string into two more. Any other
 * kind renders a pager page, drawing a to-do tab or a completed tab from the stored pager state,
 * view model, action lists and nav controller. Both tabs record the current page in the view model
 * and log an analytics event when they become current.
 */
package com.application.dairy.diary.elrinex.presentation

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.application.dairy.diary.MainApplication
import com.fonterra.dairydiary.beta1.R
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Calendar
import kotlin.jvm.functions.Function4
import fepactions.CompletedActionList
import fepactions.ToDoActionList
import app.treatment.ui.AppUtils
import app.sync4.MainViewModel

/**
 * The five stored arguments change meaning with kind. For kind 0 they are the year, month and day
 * states and the two text states. Otherwise they are the pager state, view model, completed list,
 * to-do list and nav controller, in that order.
 */
class ActionTabsLambda(
    private val kind: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Every argument is cast without checks, so passing the wrong types for the chosen kind throws
     * a ClassCastException here or inside the page.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        when (kind) {
            0 -> {
                // The first argument is ignored. The month is zero-based, matching Calendar.MONTH,
                // which is why it is compared with today.get(2) below and shown as month + 1.
                val year = p2 as Int
                val month = p3 as Int
                val day = p4 as Int
                (arg0 as MutableState<Int>).value = year
                (arg1 as MutableState<Int>).value = month
                (arg2 as MutableState<Int>).value = day
                // Day and month are zero-padded to two digits, so day 5 becomes "05" and month
                // index 2 becomes "03"; the label puts them in day/month/year order, and the
                // second string in year-month-day order.
                val selectedDay = if (day < 10) "0$day" else day.toString()
                val monthDisplay = month + 1
                val selectedMonth = if (monthDisplay < 10) "0$monthDisplay" else monthDisplay.toString()
                val today = Calendar.getInstance()
                // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, and the label gets
                // the " (Today)" suffix only when all three match the current date.
                val isToday = today.get(1) == year && today.get(2) == month && today.get(5) == day
                (arg3 as MutableState<String>).value = "$selectedDay/$selectedMonth/$year${if (isToday) " (Today)" else ""}"
                (arg4 as MutableState<String>).value = "$year-$selectedMonth-$selectedDay"
            }

            else -> {
                // A composable lambda is compiled to a function that also takes the composer and its change flags.
                @Suppress("UNCHECKED_CAST")
                val pagerFunction = pagerPage as Function4<PagerScope, Int, Composer, Int, Unit>
                pagerFunction(p1 as PagerScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            }
        }
    }

    /**
     * The tab shown follows the page index argument, and pages
     * other than 0 and 1 render nothing.
     */
    private val pagerPage: @Composable PagerScope.(Int) -> Unit = { page ->
        val pagerState = arg0 as PagerState
        val viewModel = arg1 as MainViewModel
        val navController = arg4 as NavController
        val farmSourceId = AppUtils.farmSourceId.takeUnless { it.isNullOrEmpty() } ?: "Unknown"
        when (page) {
            0 -> {
                // The view model gets the pager's current page rather than this page's index, so
                // composing a neighbouring page writes the same value.
                viewModel.selectedTab.value = pagerState.currentPage
                val toDoActions = arg3 as SnapshotStateList<*>
                Column(
                    modifier = Modifier.padding(16.dp).fillMaxWidth().fillMaxHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The event is logged once each time this tab becomes the current page.
                    LaunchedEffect(pagerState.currentPage) {
                        // The pager may compose a page that is not current, so this check stops
                        // the tab from logging when another page becomes current; the farm id
                        // falls back to "Unknown" when it is null or empty.
                        if (pagerState.currentPage == 0) {
                            val toDoBundle = Bundle()
                            toDoBundle.putString("Farm_Source_ID", farmSourceId)
                            FirebaseAnalytics.getInstance(MainApplication.applicationContext()).logEvent("FEPActionList_ToDoTab", toDoBundle)
                        }
                    }
                    // An empty to-do list shows a centred placeholder message instead of the list.
                    if (toDoActions.isEmpty()) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(
                                "Any outstanding actions from a Tiaki Farm Environment Plan (FEP) will show here.",
                                modifier = Modifier.wrapContentSize(),
                                color = colorResource(R.color.grey_dark_faint_text),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.body2,
                            )
                        }
                    } else {
                        ToDoActionList(toDoActions, navController)
                    }
                }
            }

            1 -> {
                viewModel.selectedTab.value = pagerState.currentPage
                val completedActions = arg2 as SnapshotStateList<*>
                // Unlike the to-do tab, this column scrolls and centres its contents when the list
                // is empty, and an empty completed list shows nothing at all.
                Column(
                    modifier = Modifier.padding(16.dp).fillMaxSize().verticalScroll(rememberScrollState()),
                    verticalArrangement = if (completedActions.isEmpty()) Arrangement.Center else Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    LaunchedEffect(pagerState.currentPage) {
                        if (pagerState.currentPage == 1) {
                            val completedBundle = Bundle()
                            completedBundle.putString("Farm_Source_ID", farmSourceId)
                            FirebaseAnalytics.getInstance(MainApplication.applicationContext()).logEvent("FEPActionList_CompletedTab", completedBundle)
                        }
                    }
                    if (completedActions.isNotEmpty()) {
                        CompletedActionList(completedActions, navController)
                    }
                }
            }
        }
    }
}

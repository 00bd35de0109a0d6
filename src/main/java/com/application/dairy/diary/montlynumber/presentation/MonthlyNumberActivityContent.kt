package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.compose.runtime.remember
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.widget.ContextWidget
import app.sync4.MainViewModel
import com.application.dairy.diary.montlynumber.MNActivity
import lambdas.SwitchLambda

/**
 * MNActivity's content (MultiLambda kind 12): its screens, starting at startRoute (the category
 * the activity was opened for, else the season summary).
 */
@Composable
fun MonthlyNumberContent(activity: MNActivity, viewModel: MainViewModel, startRoute: String?) {
    // the overview's season observer takes the activity's ContextWidget as its controller, as the main graph's
    val navController = remember {
        ContextWidget(activity).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
    CompositionLocalProvider(
        LocalMonthlyNumberNav provides navController,
        LocalMonthlyNumberViewModel provides viewModel,
    ) {
        @Suppress("UNCHECKED_CAST")
        NavHost(
            navController,
            startDestination = startRoute?.takeIf { it.isNotEmpty() } ?: "mn_summary",
            builder = SwitchLambda(navController, viewModel, activity, 25) as NavGraphBuilder.() -> Unit
        )
    }
}

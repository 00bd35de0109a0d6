/*
 * Composable content callback that renders one ElrinexHistoryModel as either PaddockDetailScreen
 * or AppContextProvider.ElrinexHistoryItem; the public constructor used decides which. Both paths
 * get the same navigation, view model and model, and both pass flags or 1 through e_2.l0. The
 * changed argument is not used.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import com.bumptech.glide.e_2
import detail.PaddockDetailScreen
import app.util.AppContextProvider
import app.sync4.MainViewModel

class ElrinexHistoryContentLambda private constructor(
    val kind: Int,
    val navigation: NavHostController,
    val viewModel: MainViewModel,
    val model: ElrinexHistoryModel,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Model-first argument order selects kind 1, which renders PaddockDetailScreen.
     */
    constructor(model: ElrinexHistoryModel, navigation: NavHostController, viewModel: MainViewModel, flags: Int) : this(
        1,
        navigation,
        viewModel,
        model,
        flags
    )

    /**
     * Navigation-first argument order selects kind 0, which renders ElrinexHistoryItem.
     */
    constructor(navigation: NavHostController, viewModel: MainViewModel, model: ElrinexHistoryModel, flags: Int) : this(
        0,
        navigation,
        viewModel,
        model,
        flags
    )

    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 0) {
            PaddockDetailScreen(
                e_2.l0(flags or 1), composer, navigation, viewModel, model
            )
        } else {
            AppContextProvider.ElrinexHistoryItem(
                e_2.l0(flags or 1), composer, navigation, viewModel, model
            )
        }
    }
}

/*
 * Holds one list item together with the view model and navigator and draws it when content() is
 * composed. Mode 0 shows ShowAnimalDetails and every other mode shows DoListItem, and both receive
 * the same three arguments. The mode is fixed when the object is built.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import screens.DoListItem
import screens.ShowAnimalDetails
import app.sync4.DiaryViewModel

class ScreenContentLambda2(
    private var farmState: TodoListItem,
    private var viewModel: DiaryViewModel,
    private var navigator: NavController,
    val flags: Int,
    private var mode: Int,

)  {

    @Composable
    fun content() {
        when (mode) {
            0 -> ShowAnimalDetails(farmState, viewModel, navigator)
            else -> DoListItem(farmState, viewModel, navigator)
        }
    }
}

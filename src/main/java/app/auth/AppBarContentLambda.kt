/*
 * Wraps two kinds of Compose content in one three-argument function object, chosen by kind. Kinds
 * 0 to 4 show a destination screen built from a DrawerState, a ContextWidget and a MainViewModel,
 * and any other kind lays out an app bar row. Both variants share the same three untyped fields.
 * Each content lambda casts those fields back only when it runs, so building a kind 5 object never
 * performs the screen casts. Callers go through invoke, which unpacks the composer and flags and
 * dispatches on kind.
 */
package app.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.crash.ComposeHelper
import app.dairy.support2.OnFarmLinkScreen
import app.diary.tabs.AppBarModifiers
import g0.g5_2 as DrawerState
import app.helpers.AppHelpers
import logging.InstabugLog
import app.product.AppUtils
import app.sync4.MainViewModel
import app.widget.ContextWidget
import kotlin.jvm.internal.Lambda

// For the app bar variant (kind 5) the three values hold the navigation icon, the title and the actions.
class AppBarContentLambda private constructor(
    private val kind: Int,
    private val navController: Any?,
    private val navParams: Any?,
    private val scaffoldState: Any?
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * The two screen constructors differ only in the order of their first two parameters, and both
     * store the same objects in the same fields.
     */
    constructor(
        navController: ContextWidget,
        navParams: MainViewModel,
        scaffoldState: DrawerState,
        changedFlags: Int,
        kind: Int
    ) : this(kind, navController, navParams, scaffoldState)

    constructor(
        navParams: MainViewModel,
        navController: ContextWidget,
        scaffoldState: DrawerState,
        changedFlags: Int,
        kind: Int
    ) : this(kind, navController, navParams, scaffoldState)

    /**
     * Fixes kind at 5, so invoke always takes the app bar branch; navigationIcon may be null.
     */
    constructor(
        navigationIcon: (@Composable () -> Unit)?,
        changedFlags: Int,
        title: @Composable () -> Unit,
        actions: @Composable RowScope.() -> Unit
    ) : this(5, navigationIcon, title, actions)

    // Screen shown for the navigation destination, chosen by kind.
    private val screenContent: @Composable () -> Unit = {
        val scaffold = scaffoldState as DrawerState
        val controller = navController as ContextWidget
        val viewModel = navParams as MainViewModel
        when (kind) {
            // Kinds 0 to 3 each map to one screen, and kind 4 or any other value falls to
            // MyCoopAppScreen.
            0 -> ComposeHelper.crashScreen(scaffold, controller, viewModel)
            1 -> AppUtils.showProductScreen(scaffold, controller, viewModel)
            2 -> InstabugLog.showScreen(scaffold, controller, viewModel)
            3 -> OnFarmLinkScreen(viewModel, controller, scaffold)
            else -> AppHelpers.MyCoopAppScreen(scaffold, controller, viewModel)
        }
    }

    // App bar row: navigation icon (or a spacer), title and actions.
    @Suppress("UNCHECKED_CAST")
    private val appBarRowContent: @Composable RowScope.() -> Unit = {
        val navigationIcon = navController as (@Composable () -> Unit)?
        val title = navParams as @Composable () -> Unit
        val actions = scaffoldState as @Composable RowScope.() -> Unit
        if (navigationIcon == null) {
            // With no icon, a spacer using AppBarModifiers.iconSpacer fills the icon's slot before
            // the title.
            Spacer(AppBarModifiers.iconSpacer)
        } else {
            Row(AppBarModifiers.iconRow, verticalAlignment = Alignment.CenterVertically) {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = navigationIcon)
            }
        }
        Row(Modifier.fillMaxHeight().weight(1f), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) on the enclosing row gives the title all the width that the icon and
            // actions leave, which pushes the actions to the end.
            ProvideTextStyle(value = MaterialTheme.typography.h6) {
                CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = title)
            }
        }
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            // Actions get medium alpha, so they are dimmer than the icon and title, which use high
            // alpha.
            Row(
                Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
                content = actions
            )
        }
    }

    // Runs the destination screen with the composer handed in.
    @Suppress("UNCHECKED_CAST")
    fun render(it: NavBackStackEntry, composer: Composer) {
        screenContent()
    }

    /**
     * p2 must be a Composer and p3 a Number, or the casts throw. Example: kind 2 with a
     * NavBackStackEntry in p1 renders InstabugLog's screen. Kind 5, or a negative kind, needs a
     * RowScope in p1 and hands it, the composer and changed to appBarRowContent.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (kind) {
            in 0..4 -> render(p1 as NavBackStackEntry, composer)
            else -> (appBarRowContent as (RowScope, Composer, Int) -> Unit)(p1 as RowScope, composer, changed)
        }
    }
}

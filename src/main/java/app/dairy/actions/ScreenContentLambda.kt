/*
 * Renders one of three composable bodies chosen by kind, casting the four untyped constructor
 * values to whatever that body needs. Kind 0 shows a navigation back-stack entry inside its local
 * owners, kind 1 draws MainActivity's main screen together with any pending alert, and any other
 * kind lays out one tab per title with a remembered colour animation. Each branch first checks the
 * changed bits and composer.skipping, so an unchanged skippable call ends its group without
 * recomposing. invoke only forwards to render, so the instance fits wherever a (Composer, Int)
 * content lambda is expected.
 */
package app.dairy.actions

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import com.application.dairy.diary.dornera.presentation.SwitchableCallback
import com.application.dairy.diary.login.activity.MainActivity
import com.application.dairy.diary.login.presentation.LaunchActionLambda
import com.application.dairy.diary.login.presentation.ColorAnimationCoroutine
import com.fonterra.dairydiary.beta1.R
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager
import app.accounts.AccountStore
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import app.animation.ColorAnimations
import app.content.EntryContent
import app.dialogs.AlertDialogs
import app.effects.EffectCallback
import app.graphics.ColorValue
import app.handlers.MainActivityAction
import androidx.compose.material.DrawerState as ScreenDrawerState
import g0.g5_2 as ScreenScaffoldState
import app.material.Tabs
import app.owners.EntryProviders
import d9.q_2 as PagerState
import app.resources.ColorResources
import androidx.compose.runtime.saveable.SaveableStateHolder as StateHolder
import app.screens.MainScreens
import app.tabs.ForwardEventListener
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry as WidgetEntry
import androidx.navigation.compose.ComposeNavigator.Destination as EntryDestination
import androidx.navigation.compose.DialogNavigator as DiaryProductRow

/**
 * Field meaning per kind: for 0, target is a back-stack entry, key a saveable state holder, state
 * a dialog navigator and state1 a destination; for 1, target is MainActivity, key the scaffold
 * state, state a coroutine scope and state1 the drawer state; otherwise target is the title list,
 * key the pager state, state a coroutine scope and state1 a map. Other types throw
 * ClassCastException at the casts.
 */
internal class ScreenContentLambda(
    private val target: Any,
    private val key: Any,
    private val state: Any,
    private val state1: Any,
    private val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        val kind = this.kind
        val state1 = this.state1
        val key = this.key
        val state = this.state
        val target = this.target
        when (kind) {
            0 -> {
                // skip when nothing changed since the last composition
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val messageView = target as WidgetEntry
                com.bumptech.glide.f_2.h(
                    messageView,
                    EffectCallback(5, state as DiaryProductRow, messageView),
                    composer
                )
                // The entry's content is wrapped in a composable lambda under a fixed group key,
                // so it runs inside the owners provided for messageView and the state holder.
                EntryProviders.provideLocalOwners(
                    messageView,
                    key as StateHolder,
                    com.bumptech.glide.d_2.y(
                        composer, -497631156, EntryContent(10, state1 as EntryDestination, messageView)
                    ),
                    composer,
                    456
                )
                return
            }
            1 -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val activity = target as MainActivity
                val textFieldView = activity.mainViewModel.alertState.value
                // The optional dialog sits in its own replaceable group, so whether it appears
                // does not shift the positions of the groups composed after it.
                composer.startReplaceableGroup(183533595)
                if (textFieldView != null) {
                    val photoURL = textFieldView.title
                    // A blank title falls back to Alert, and dismissing runs MainActivityAction
                    // with kind 0 on the activity.
                    AlertDialogs.alertDialog(
                        if (photoURL.isBlank()) "Alert" else photoURL,
                        textFieldView.message,
                        null,
                        null,
                        "Dismiss",
                        0.0F,
                        MainActivityAction(activity, 0),
                        composer,
                        24576,
                        44
                    )
                }
                composer.endReplaceableGroup()
                MobileSyncSDKManager.J()
                // currentUser() is dereferenced without a check, so this throws if AccountStore
                // has no user at composition time.
                val firstName: String = AccountStore.instance().currentUser().firstName
                val pagerState = key as ScreenScaffoldState
                val parentJob = state as CoroutineScope
                val drawerState = state1 as ScreenDrawerState
                // The activity's navigation controllers must be set before this composes, or the
                // non-null assertions throw.
                val mainWidget = activity.navHostController!!
                val voiceSearchResultsView = SwitchableCallback(activity, 5)
                val mainViewModel = activity.mainViewModel
                val extraWidget = activity.navController!!
                MainScreens.mainScreen(
                    firstName, pagerState, parentJob, drawerState,
                    mainWidget, voiceSearchResultsView, mainViewModel,
                    extraWidget, composer, 18907648
                )
                return
            }
            else -> {
                if ((changed and 0xB) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val list = target as List<*>
                val pagerState = key as PagerState
                val parentJob = state as CoroutineScope
                val map = state1 as Map<*, *>
                var i = 0
                for (item in list) {
                    // i is incremented first and recipeSearchView is i - 1, giving a zero-based
                    // tab index: the first title gets 0, the second 1.
                    i++
                    val recipeSearchView: Int = i - 1
                    if (recipeSearchView < 0) {
                        com.bumptech.glide.f_2.J0()
                        throw NullPointerException()
                    }
                    val dataContainer = item as String
                    composer.startReplaceableGroup(-492369756)
                    var mutableStateList = composer.rememberedValue()
                    // The Animatable is created once per tab slot at the fixed initial colour and
                    // stored with updateRememberedValue, so later recompositions reuse it instead
                    // of restarting the animation.
                    if (mutableStateList == Composer.Empty) {
                        mutableStateList = ColorAnimations.animatable(androidx.compose.ui.graphics.a_2.c(0xFFFDFDFD.toInt()))
                        composer.updateRememberedValue(mutableStateList)
                    }
                    composer.endReplaceableGroup()
                    val coroutineScope = mutableStateList as Animatable<Color, AnimationVector4D>
                    val changed2 = ColorResources.colorResource(R.color.blue_primary, composer)
                    val i2 = recipeSearchView
                    // The coroutine object gets the animatable, pager state, tab index and the
                    // blue_primary colour, and is passed on together with whether this tab is the
                    // current page.
                    val animationHandler = ColorAnimationCoroutine(
                        coroutineScope, pagerState, i2, changed2
                    )
                    com.bumptech.glide.f_2.q(
                        pagerState.currentPage == recipeSearchView,
                        animationHandler,
                        composer
                    )
                    // Selection is a plain index comparison: with titles [Milk, Feed] and
                    // currentPage 1, only the second tab is selected.
                    val z = pagerState.currentPage == recipeSearchView
                    // The tab background is read from the animatable's current colour value.
                    val modifier = com.bumptech.glide.d_2.s(
                        Modifier, (coroutineScope.value as ColorValue).value, com.bumptech.glide.d_2.a
                    )
                    // Clicking runs LaunchActionLambda with the scope, pager state and this index,
                    // while the label content is ForwardEventListener, which receives the title
                    // and the map.
                    Tabs.tab(
                        z, LaunchActionLambda(parentJob, pagerState, i2, 1), modifier, false,
                        com.bumptech.glide.d_2.y(
                            composer, -904774643, ForwardEventListener(
                                pagerState, recipeSearchView, dataContainer, map
                            )
                        ), null, null, 0L, 0L, composer, 24576, 488
                    )
                }
                return
            }
        }
    }
}

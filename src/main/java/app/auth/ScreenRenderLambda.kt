/*
 * Stores the arguments for one of four composable screen calls so they can be run later as a
 * (Composer, Int) function. Each constructor fixes a type code and puts its arguments into eight
 * untyped slots plus changed. invoke casts the slots back in the same order and passes them, with
 * the composer, to the DairyHelpers function for that type. Slot meaning differs per constructor,
 * so a constructor's parameter order and the matching cast list in invoke must change together.
 */
package app.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.banner.BannerCallback
import app.compose.shared.DairyHelpers
import app.diary.tabs.DiaryTabState
import app.diary.tabs.DiaryTabs
import g0.g5_2 as DrawerState
import app.calnevex.CalneVexNavigationAction
import app.sync4.MainViewModel
import app.widget.ContextWidget
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

// Composable content lambda; [type] selects which screen function receives the captured arguments.
class ScreenRenderLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set only by the constructors: 1, 2, 3 and 0 in declaration order. invoke sends 3, and any
     * other value outside 0 to 2, to the else branch.
     */
    private val type: Int
    /**
     * first through eighth hold different types depending on the constructor. A slot whose order
     * does not match invoke's casts fails with ClassCastException only when the lambda runs, not
     * when it is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    val seventh: Any?
    val eighth: Any?
    val changed: Int

    /**
     * Type 1 is for renderMainScaffold. The widget is stored bare and is wrapped in
     * CalneVexNavigationAction only when the screen renders.
     */
    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        tabState: DiaryTabState,
        drawerState: DrawerState,
        scope: CoroutineScope,
        viewModel: MainViewModel,
        changed: Int,
        widget: ContextWidget
    ) : super(2) {
        this.type = 1
        this.first = firstState
        this.second = secondState
        this.third = thirdState
        this.fourth = tabState
        this.fifth = drawerState
        this.sixth = scope
        this.seventh = viewModel
        this.eighth = widget
        this.changed = changed
    }

    /**
     * Type 2 stores the two widgets in first and fifth and the drawer state in eighth, in the
     * order showNonRvmNavigation's parameters are cast.
     */
    constructor(
        widget: ContextWidget,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        secondWidget: ContextWidget,
        viewModel: MainViewModel,
        fourthState: MutableState<*>,
        drawerState: DrawerState,
        changed: Int
    ) : super(2) {
        this.type = 2
        this.first = widget
        this.second = firstState
        this.third = secondState
        this.fourth = thirdState
        this.fifth = secondWidget
        this.sixth = viewModel
        this.seventh = fourthState
        this.eighth = drawerState
        this.changed = changed
    }

    /**
     * Type 3 puts the navigation callback in eighth, and invoke reaches this type through its else
     * branch.
     */
    constructor(
        state: State<*>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        tabState: DiaryTabState,
        drawerState: DrawerState,
        scope: CoroutineScope,
        viewModel: MainViewModel,
        onNavigate: Function0<*>,
        changed: Int
    ) : super(2) {
        this.type = 3
        this.first = state
        this.second = firstState
        this.third = secondState
        this.fourth = tabState
        this.fifth = drawerState
        this.sixth = scope
        this.seventh = viewModel
        this.eighth = onNavigate
        this.changed = changed
    }

    /**
     * Type 0 puts the title in first for showHygieneSheet. It is declared last even though its
     * type code is the lowest.
     */
    constructor(
        title: String,
        tabState: DiaryTabState,
        scope: CoroutineScope,
        tabs: DiaryTabs,
        widget: ContextWidget,
        bannerCallback: BannerCallback,
        viewModel: MainViewModel,
        secondWidget: ContextWidget,
        changed: Int
    ) : super(2) {
        this.type = 0
        this.first = title
        this.second = tabState
        this.third = scope
        this.fourth = tabs
        this.fifth = widget
        this.sixth = bannerCallback
        this.seventh = viewModel
        this.eighth = secondWidget
        this.changed = changed
    }

    /**
     * flags is checked only in the type 1 branch. Every other branch calls its screen function
     * without testing for a skip.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (this.type) {
            // changed or 1 sets the lowest bit before l0 is applied, so 6 becomes 7 and 7 stays 7.
            0 -> DairyHelpers.showHygieneSheet(
                this.first as String,
                this.second as DiaryTabState,
                this.third as CoroutineScope,
                this.fourth as DiaryTabs,
                this.fifth as ContextWidget,
                this.sixth as BannerCallback,
                this.seventh as MainViewModel,
                this.eighth as ContextWidget,
                composer,
                com.bumptech.glide.e_2.l0(this.changed or 1)
            )
            1 -> {
                // Nothing changed and the composer may skip: jump over this group
                if ((flags and 0xb) == 2 && composer.skipping) {
                    // Examples: flags 2 or 6 mask with 0xb to 2 and may skip; flags 3 masks to 3
                    // and always renders. Skipping returns right after skipToGroupEnd, so the
                    // scaffold is not called.
                    composer.skipToGroupEnd()
                    return
                }
                // Unlike the other branches, changed is shifted rather than passed through l0.
                // Bits 7 to 9 move to bits 10 to 12 and are ORed into a fixed mask, so changed
                // 0x380 gives 0x241db6. The widget is wrapped here with the constant 18.
                DairyHelpers.renderMainScaffold(
                    this.first as MutableState<*>,
                    this.second as MutableState<*>,
                    this.third as MutableState<*>,
                    this.fourth as DiaryTabState,
                    this.fifth as DrawerState,
                    this.sixth as CoroutineScope,
                    this.seventh as MainViewModel,
                    CalneVexNavigationAction(this.eighth as ContextWidget, 18),
                    composer,
                    ((this.changed shl 3) and 0x1c00) or 0x2401b6
                )
            }
            // Same flag handling as type 0: changed with its lowest bit set, passed through l0.
            2 -> DairyHelpers.showNonRvmNavigation(
                this.first as ContextWidget,
                this.second as MutableState<*>,
                this.third as MutableState<*>,
                this.fourth as MutableState<*>,
                this.fifth as ContextWidget,
                this.sixth as MainViewModel,
                this.seventh as MutableState<*>,
                this.eighth as DrawerState,
                composer,
                com.bumptech.glide.e_2.l0(this.changed or 1)
            )
            else -> DairyHelpers.renderMainScaffoldFromState(
                this.first as State<*>,
                this.second as MutableState<*>,
                this.third as MutableState<*>,
                this.fourth as DiaryTabState,
                this.fifth as DrawerState,
                this.sixth as CoroutineScope,
                this.seventh as MainViewModel,
                this.eighth as Function0<*>,
                composer,
                com.bumptech.glide.e_2.l0(this.changed or 1)
            )
        }
    }
}

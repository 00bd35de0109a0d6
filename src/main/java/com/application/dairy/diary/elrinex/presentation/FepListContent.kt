/*
 * Draws, by mode, either a row of pager tabs or a bottom bar shown only under a condition. Mode 0
 * walks list, whose entries must be Strings, and renders one Tab per entry. Each tab's background
 * animates to the selected colour when the pager lands on its index, and a click scrolls the pager
 * there. Mode 1 shows a BottomAppBar holding FormItemContent only while state holds true. The
 * private constructor takes most fields as nullable, and each public constructor fills only the
 * fields its mode reads.
 */
package com.application.dairy.diary.elrinex.presentation

import android.util.Log
import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavHostController
import com.fonterra.dairydiary.beta1.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.sync4.DiaryViewModel

@OptIn(ExperimentalPagerApi::class)
class FepListContent private constructor(
    private val list: List<*>,
    private val pagerState: PagerState?,
    private val scope: CoroutineScope?,
    private val tabs: SnapshotStateList<*>?,
    private val state: MutableState<*>,
    private val title: String?,
    private val viewModel: DiaryViewModel?,
    private val navigator: NavHostController?,
    private val mode: Int
) {

    // Constructor for mode 0
    constructor(
        list: List<*>,
        pagerState: PagerState,
        scope: CoroutineScope,
        tabs: SnapshotStateList<*>,
        state: MutableState<*>
    ) : this(list, pagerState, scope, tabs, state, null, null, null, 0)

    // Constructor for mode 1
    constructor(
        state: MutableState<*>,
        list: List<*>,
        title: String,
        viewModel: DiaryViewModel,
        navigator: NavHostController
    ) : this(list, null, null, null, state, title, viewModel, navigator, 1)

    @Composable
    fun renderFepList() {
        when (mode) {
            0 -> {
                Log.e("FepListComposable: ", list.toString())
                // pagerState, scope and tabs are non-null only when the mode 0 constructor was
                // used; otherwise these !! throw.
                val pagerState = pagerState!!
                val scope = scope!!
                val tabs = tabs!!
                list.forEachIndexed { index, element ->
                    val item = element as String
                    // remember inside forEachIndexed is positional, so each tab keeps its own
                    // Animatable by index. If list length or order changes between compositions, a
                    // tab can inherit another index's current colour.
                    val color = remember { Animatable(Color(16645629)) }
                    val selectedColor = colorResource(R.color.blue_primary)
                    // The key flips only when this tab gains or loses the current page. That
                    // restarts the effect, which cancels any running animation and animates from
                    // the present colour toward the new target.
                    LaunchedEffect(pagerState.currentPage == index) {
                        ColorAnimationEffect(
                            animatable = color,
                            pagerState = pagerState,
                            i = index,
                            color = selectedColor
                        )
                    }
                    val selected = pagerState.currentPage == index

                    Tab(
                        selected = selected,
                        onClick = {
                            scope.launch {
                                // scrollToPage jumps without animating. The colour effect above
                                // then reacts once pagerState.currentPage reaches this index.
                                ScrollToItemEffect(
                                    pagerState = pagerState,
                                    i = index
                                )
                            }
                        },
                        modifier = Modifier.background(color.value, RectangleShape),
                        text = {
                            FepTabTitle(pagerState, index, item, tabs, state)
                        }
                    )
                }
            }
            else -> {
                // state must hold a Boolean in mode 1, or this cast throws; title, viewModel and
                // navigator are non-null only with the mode 1 constructor.
                if (state.value as Boolean) {
                    BottomAppBar(
                        backgroundColor = colorResource(R.color.white_background)
                    ) {
                        FormItemContent(list, title!!, viewModel!!, navigator!!)
                    }
                }
            }
        }
    }
}

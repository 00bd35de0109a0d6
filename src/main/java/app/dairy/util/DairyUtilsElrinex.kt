/*
 * Shows the paddock list, with a header and divider when paddocks exist, an empty state when there
 * are none, and a LazyColumn whose items come from ElrinexListContent. ElrinexListScreen turns the
 * list's scroll position into a remembered derived Boolean that drives header visibility. It also
 * registers a lifecycle observer that shares an isFirstLoad holder with the loading effect, and it
 * reloads paddocks whenever the refresh value, the selected farm or the refresh key changes.
 * SwipeableElrinexRow lays ElrinexRow over a remove area and lets a horizontal swipe slide it
 * aside. The tap on that area and both dialog actions share one swipe state and one coroutine
 * scope.
 */
@file:JvmMultifileClass
@file:JvmName("DairyUtils")

package app.dairy.util

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.dialogs.RemoveElrinexDialog
import app.elrinex.RemoveElrinexAction
import app.elrinex.ScrollThresholdCheck
import app.sync4.MainViewModel
import com.application.dairy.diary.elrinex.presentation.Elrinex
import com.application.dairy.diary.elrinex.presentation.ElrinexClickAction
import com.application.dairy.diary.elrinex.presentation.ElrinexComposables
import com.application.dairy.diary.elrinex.presentation.ElrinexLifecycleEffect
import com.application.dairy.diary.elrinex.presentation.ElrinexListContent
import com.application.dairy.diary.elrinex.presentation.ElrinexListHeader
import com.application.dairy.diary.elrinex.presentation.ElrinexSwipeAction
import com.application.dairy.diary.elrinex.presentation.ElrinexSwipeThreshold
import com.application.dairy.diary.elrinex.presentation.loadPaddocks
import com.application.dairy.diary.elrinex.presentation.resetElrinexSwipe
import com.application.dairy.diary.elrinex.presentation.updateHeaderVisibility
import com.fonterra.dairydiary.beta1.R
import java.util.Locale
import kotlin.math.roundToInt

// The paddock (Elrinex) list screen and its rows, moved text kept from DairyUtils.kt.

@Composable
fun ElrinexRow(elrinex: Elrinex, viewModel: MainViewModel) {
    // The context is captured during composition so that the click action can use it later,
    // outside composition.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.white_background), RectangleShape)) {
        // A new ElrinexClickAction is built on each recomposition from the current context,
        // paddock and view model, and the whole row, including the edit label, is its click
        // target.
        Row(
                modifier = Modifier.clickable(onClick = ElrinexClickAction(context, elrinex, viewModel)).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
        ) {
            // The weights 5.6 and 1.4 split the row 80/20 between details and the edit affordance.
            Row(modifier = Modifier.weight(5.6f)) {
                Column(modifier = Modifier.padding(start = 16.dp, top = 6.dp, bottom = 6.dp)) {
                    Text(elrinex.name, color = colorResource(R.color.grey_dark_text), fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.body1)
                    // Area and coverage are shown through toString with a fixed suffix, with no
                    // rounding or locale formatting, so the text is exactly the value's default
                    // string form.
                    Text(elrinex.area.toString() + " Ha", color = colorResource(R.color.grey_dark_text),
                            fontWeight = FontWeight.Medium, style = MaterialTheme.typography.body2)
                    Text(elrinex.coverage.toString() + "% Coverage", color = colorResource(R.color.grey_dark_faint_text),
                            style = MaterialTheme.typography.body2)
                    // Locale.ROOT keeps upper-casing independent of the device language.
                    Text(elrinex.category.uppercase(Locale.ROOT), modifier = Modifier.padding(bottom = 2.dp),
                            color = colorResource(R.color.grey_dark_faint_text), style = MaterialTheme.typography.caption)
                }
            }
            Row(
                    modifier = Modifier.weight(1.4f).fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                // Upper-casing a constant with Locale.ROOT always gives "EDIT", whatever the
                // device language.
                Text("edit".uppercase(Locale.ROOT), modifier = Modifier.padding(start = 12.dp),
                        color = colorResource(R.color.grey_dark_faint_text), fontWeight = FontWeight.Medium,
                        style = MaterialTheme.typography.caption)
                // The empty content description gives accessibility services no label for the
                // arrow; the row is announced through its texts.
                Icon(painterResource(R.drawable.baseline_navigate_next), "", Modifier.padding(end = 8.dp),
                        tint = colorResource(R.color.grey_dark_faint_text))
            }
        }
        // The 16 dp start inset matches the 16 dp start padding of the texts, so the divider lines
        // up with them.
        Divider(modifier = Modifier.padding(start = 16.dp), color = colorResource(R.color.grey_theme), thickness = 1.dp)
    }
}

@Composable
fun ElrinexListScreen(viewModel: MainViewModel) {
    // The lifecycle owner is the key of the DisposableEffect below, so a new owner disposes the
    // old observer and registers a new one.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Shared with the lifecycle observer and the loading effect, which update it
    val isFirstLoad = remember { kotlin.jvm.internal.Ref.ObjectRef<Boolean>().apply { element = false } }
    val listState = rememberLazyListState()
    val showHeader = remember { mutableStateOf(true) }
    // The 50 dp threshold is converted to pixels for the current density before the scroll check
    // compares offsets.
    val scrollThreshold = with(LocalDensity.current) { 50.dp.toPx() }
    // The derived state is remembered with no keys, so it keeps the pixel threshold computed at
    // first composition even if the density changes later. derivedStateOf only notifies readers
    // when the Boolean result actually flips.
    val isScrolled = remember { derivedStateOf(ScrollThresholdCheck(listState, scrollThreshold, 4)) }
    // Because the key is the derived Boolean, header visibility is updated once per crossing of
    // the threshold rather than on every scrolled pixel.
    LaunchedEffect(isScrolled.value) {
        updateHeaderVisibility(showHeader, isScrolled)
    }
    // The observer receives the same isFirstLoad holder as loadPaddocks, so both see each other's
    // writes to element without any recomposition.
    DisposableEffect(lifecycleOwner, ElrinexLifecycleEffect(lifecycleOwner, isFirstLoad, viewModel))
    // A change to any of the three keys cancels a load that is still running and starts a new one.
    LaunchedEffect(viewModel.elrinexRefresh.value, viewModel.selectedFarmIndex.value, viewModel.refreshKey.value) {
        loadPaddocks(viewModel, isFirstLoad)
    }
    Column(modifier = Modifier.fillMaxSize().background(colorResource(R.color.white_background), RectangleShape)) {
        val paddocks = viewModel.paddocks
        // The header and the empty state are gated on opposite conditions, so only one of them is
        // targeted as visible at any time. During the animation, both can be on screen briefly.
        AnimatedVisibility(visible = paddocks.value.isNotEmpty()) {
            ElrinexListHeader(viewModel)
        }
        if (paddocks.value.isNotEmpty()) {
            Divider(modifier = Modifier.padding(horizontal = 16.dp), color = colorResource(R.color.grey_theme),
                    thickness = 1.dp)
        }
        AnimatedVisibility(visible = paddocks.value.isEmpty(), content = ElrinexComposables.emptyState)
        // The list is composed even when there are no paddocks. It gets showHeader, which the
        // scroll effect above updates.
        LazyColumn(state = listState, content = ElrinexListContent(viewModel, showHeader, 0))
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeableElrinexRow(elrinex: Elrinex, viewModel: MainViewModel, resetSwipe: Boolean) {
    // This flag is set through the ElrinexSwipeAction on the remove area. The dialog actions
    // receive it so that they can clear it.
    val showRemoveDialog = remember { mutableStateOf(false) }
    // The initial state 0 maps to the 0 px anchor below, so every row starts closed.
    val swipeState = rememberSwipeableState(0)
    val coroutineScope = rememberCoroutineScope()
    if (showRemoveDialog.value) {
        // Both dialog callbacks receive the same coroutine scope and swipe state as the
        // remove-area tap, so all three act on this row's one swipe position.
        RemoveElrinexDialog(elrinex.name, ElrinexSwipeAction(showRemoveDialog, coroutineScope, swipeState, 0),
                RemoveElrinexAction(viewModel, elrinex, coroutineScope, showRemoveDialog, swipeState, 7))
    }
    val removeButtonWidth = 90.dp
    // Anchor 0 px is the closed state and the remove button's width in px is the open state, so a
    // full swipe reveals exactly the button. At density 2.0 that is 180 px.
    val anchors = mapOf(0f to 0, with(LocalDensity.current) { removeButtonWidth.toPx() } to 2)
    // The swipe is attached to the outer box, so a drag anywhere on the row moves swipeState. Only
    // the foreground box below reads the offset.
    Box(
            modifier = Modifier.fillMaxWidth(1f).wrapContentHeight().swipeable(
                    state = swipeState,
                    anchors = anchors,
                    orientation = Orientation.Horizontal,
                    thresholds = ElrinexSwipeThreshold.INSTANCE,
                    resistance = g0.y4_2()
            )
    ) {
        // Each change of resetSwipe restarts this effect and returns the row to its swipe start.
        LaunchedEffect(resetSwipe) {
            // The reset runs in rememberCoroutineScope rather than in this effect's own scope, so
            // it is not cancelled when resetSwipe changes again and restarts the effect.
            resetElrinexSwipe(coroutineScope, swipeState)
        }
        // matchParentSize sizes the background to the outer box, whose height comes from the
        // foreground row, so the remove area is exactly as tall as the paddock row.
        Row(modifier = Modifier.fillMaxWidth(1f).background(colorResource(R.color.grey_theme)).matchParentSize()) {
            Row(
                    modifier = Modifier.background(colorResource(R.color.grey_theme), RectangleShape).fillMaxWidth()
                            .fillMaxSize().weight(0.5f)
            ) {
                // The remove area is fixed at removeButtonWidth, the same width as the open
                // anchor, so a full swipe uncovers exactly this box.
                Box(
                        modifier = Modifier.background(colorResource(R.color.remove_border), RectangleShape).fillMaxSize()
                                .width(removeButtonWidth)
                                .clickable(onClick = ElrinexSwipeAction(showRemoveDialog, coroutineScope, swipeState, 1)),
                        contentAlignment = Alignment.Center
                ) {
                    Text(stringResourceText(R.string.action_remove), modifier = Modifier.fillMaxWidth(1f),
                            color = colorResource(R.color.white_all), fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center, style = MaterialTheme.typography.body1)
                }
            }
        }
        // The foreground moves by the swipe offset rounded to whole pixels. For example, an offset
        // of 179.6f moves the row 180 px toward the end and exposes the remove area at the start
        // edge.
        Box(
                modifier = Modifier.offset { IntOffset(swipeState.offset.value.roundToInt(), 0) }.fillMaxWidth()
                        .wrapContentHeight()
        ) {
            ElrinexRow(elrinex, viewModel)
        }
    }
}

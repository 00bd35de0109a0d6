/*
 * Builds the Compose screens for two features: FEP actions, split into to-do and completed tabs,
 * and non-RVM treatment records, grouped into swipeable rows, plus a step screen that adds or
 * edits one non-RVM treatment. Each list screen follows the same flow. A LaunchedEffect keyed on
 * mainViewModel.syncTrigger starts a load. A second effect, keyed on the loaded view-model value,
 * splits the records into remembered lists. Tabs and a HorizontalPager then hand each list to a
 * list composable. Tapping a row stores the item on the current back stack entry's
 * savedStateHandle before navigating to a details route, so that write must come before navigate.
 */
@file:OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterialApi::class, ExperimentalPagerApi::class)

package app.util4

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Paint
import android.text.Layout
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.application.dairy.diary.elrinex.model.Actions
import com.bumptech.glide.d_2
import com.fonterra.dairydiary.beta1.R
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import dialogs.ConfirmationDialog
import fields.DropdownField
import formatting.TextFormatter
import java.util.Locale
import kotlin.jvm.internal.k_2
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch
import app.sync4.MainViewModel
import app.sync4.DiaryViewModel as NonRvmViewModel
import options.TimeOptions
import app.melvomex.ProductFormState as Plan
import app.diary.elrinex.ElrinexViewModel as PlanViewModel
import io.reactivex.rxjava3.exceptions.CompositeException as CombinedException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException as ErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.UndeliverableException as UndeliveredException
import records.SyncRecord
import results.PartitionedResults
import selection.rememberGroupSelection
import steps.StepIndicator
import treatments.DrugItem
import treatments.TreatmentRecord

/**
 * AppHelpers' screen members that nothing outside them calls and that name classes no file has
 * (the FEP action lists: Actions' fields, TextFormatter; the non-RVM treatment screens: SyncRecord,
 * TreatmentRecord, steps, ConfirmationDialog, TimeOptions, DropdownField ...), moved out of
 * AppHelpers.kt with their text kept so that AppHelpers can come into the build with the activities'
 * cycle; each goes back into AppHelpers once what it names compiles. Held out.
 */
object AppHelpersScreens {
    /**
     * Draws one clickable row per completed action, with a risk icon, a bold one-line title, a
     * completion line, a trailing chevron and a divider. Tapping a row puts the action under the
     * "actions" key and opens "fepCompletedActionDetails". Every action is composed at once inside
     * a plain Column, in list order, so a long list is not virtualised.
     */
    @Composable
    fun CompletedFepActionsList(feplist: List<Actions>, navController: NavController) {
        // An empty list emits nothing at all, not even the white background column.
        if (feplist.isNotEmpty()) {
            Column(modifier = Modifier.background(colorResource(R.color.white_background), RectangleShape)) {
                // A row plus its Divider is emitted for each action, so the last row also ends
                // with a divider.
                feplist.forEach { actions ->
                    Row(
                        modifier = Modifier
                            .clickable {
                                // Must be set before navigate, while currentBackStackEntry is
                                // still this list screen.
                                navController.currentBackStackEntry?.savedStateHandle?.set("actions", actions)
                                navController.navigate("fepCompletedActionDetails")
                            }
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 9:1 weights give the text 90% of the row width and the chevron 10%.
                        Row(modifier = Modifier.weight(9f).padding(top = 15.dp, end = 8.dp)) {
                            Row(modifier = Modifier.padding(end = 8.dp)) {
                                val riskRating = actions.riskRating
                                // "none" in any case, null or empty selects the no-risk icon. Any
                                // other rating uses the risk icon.
                                val riskIcon = painterResource(
                                    if (!riskRating.equals("none", ignoreCase = true) && !riskRating.isNullOrEmpty())
                                        R.drawable.risk_rating
                                    else
                                        R.drawable.risk_rating_none
                                )
                                // Color matching is case-sensitive. A rating such as "medium" gets
                                // the risk icon but the default grey tint.
                                val riskColor = when (riskRating) {
                                    "Medium" -> colorResource(R.color.orange)
                                    "Low" -> colorResource(R.color.yellow_light)
                                    "High" -> colorResource(R.color.red_light)
                                    "Critical" -> colorResource(R.color.critical_risk)
                                    else -> colorResource(R.color.grey_dark_text)
                                }
                                // The arguments are positional: painter, an empty content
                                // description, a 20 dp size modifier and the tint picked above.
                                Icon(riskIcon, "", Modifier.size(20.dp), riskColor)
                            }
                            Column(modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp)) {
                                // A null title shows as empty text. Long titles are cut to one
                                // line with an ellipsis, so the 9-weight column never grows taller
                                // for the title.
                                Text(
                                    text = actions.title ?: "",
                                    modifier = Modifier
                                        .padding(horizontal = 0.dp, vertical = 0.dp)
                                        .semantics { testTagsAsResourceId = true },
                                    color = colorResource(R.color.grey_dark_text),
                                    fontWeight = FontWeight.Bold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.body1
                                )
                                // The trimmed value decides whether a date is shown, but the
                                // untrimmed completedDate is what gets formatted.
                                val completedDate = actions.completedDate?.trim()?.toString()
                                // Example: a completedDate of null, "" or "   " gives plain
                                // "COMPLETED". Any other value goes through formatShortDate, and
                                // the result is upper-cased with Locale.ROOT so the casing does
                                // not follow the device language.
                                val completedText = if (completedDate.isNullOrEmpty()) {
                                    "COMPLETED"
                                } else {
                                    "COMPLETED: " + TextFormatter.formatShortDate(actions.completedDate)
                                        .uppercase(Locale.ROOT)
                                }
                                // The completion line uses body2, while the to-do list's
                                // target-date line uses caption, so the two tabs differ slightly
                                // in secondary text size.
                                Text(
                                    text = completedText,
                                    modifier = Modifier
                                        .padding(top = 4.dp)
                                        .semantics { testTagsAsResourceId = true },
                                    color = colorResource(R.color.grey_dark_faint_text),
                                    style = MaterialTheme.typography.body2
                                )
                            }
                        }
                        // This 1-weight cell right-aligns the chevron, which only marks the row as
                        // tappable; the tap is handled by the outer row's clickable.
                        Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                            Icon(
                                painterResource(R.drawable.baseline_navigate_next),
                                "",
                                Modifier.padding(start = 12.dp, top = 8.dp),
                                colorResource(R.color.grey_dark_text)
                            )
                        }
                    }
                    // The divider's background colour sits behind its top padding, and the line
                    // itself uses greydark.
                    Divider(
                        modifier = Modifier.padding(top = 12.dp).background(colorResource(R.color.white_all)),
                        color = colorResource(R.color.greydark)
                    )
                }
            }
        }
    }

    /**
     * Draws the to-do tab as a mix of headers and action rows, chosen per entry by itemType.
     * "Item" entries become clickable rows like the completed list, but show a target date and
     * open "fepActionDetails". "Title" and "SubSection" entries become bold, non-clickable header
     * text without a divider. Example: an entry with itemType "subsection" or null matches no
     * branch and leaves no trace in the list.
     */
    @Composable
    fun FepActionsList(feplist: List<Actions>, navController: NavController) {
        // As in the completed list, an empty list emits no background column.
        if (feplist.isNotEmpty()) {
            Column(modifier = Modifier.background(colorResource(R.color.white_background), RectangleShape)) {
                feplist.forEach { actions ->
                    val title = actions.title
                    // "Item" and "Title" match in any case, but "SubSection" must match exactly.
                    // Any other itemType renders nothing.
                    if (actions.itemType.equals("Item", ignoreCase = true)) {
                        Row(
                            modifier = Modifier
                                .clickable {
                                    // This uses the same "actions" key as the completed list, with
                                    // a different route, and the write again comes before navigate
                                    // so it lands on this list's back stack entry.
                                    navController.currentBackStackEntry?.savedStateHandle?.set("actions", actions)
                                    navController.navigate("fepActionDetails")
                                }
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(modifier = Modifier.weight(9f).padding(top = 15.dp, end = 8.dp)) {
                                Row(modifier = Modifier.padding(end = 8.dp)) {
                                    // The risk icon and tint follow the same rules as the
                                    // completed list. Example: "none", "NONE", null or "" give the
                                    // no-risk icon, while "High" gives the risk icon tinted
                                    // red_light.
                                    val riskRating = actions.riskRating
                                    val riskIcon = painterResource(
                                        if (!riskRating.equals("none", ignoreCase = true) && !riskRating.isNullOrEmpty())
                                            R.drawable.risk_rating
                                        else
                                            R.drawable.risk_rating_none
                                    )
                                    // Example: "HIGH" differs from "High" in case, so it falls to
                                    // else and gets the risk icon with the grey tint.
                                    val riskColor = when (riskRating) {
                                        "Medium" -> colorResource(R.color.orange)
                                        "Low" -> colorResource(R.color.yellow_light)
                                        "High" -> colorResource(R.color.red_light)
                                        "Critical" -> colorResource(R.color.critical_risk)
                                        else -> colorResource(R.color.grey_dark_text)
                                    }
                                    Icon(riskIcon, "", Modifier.size(20.dp), riskColor)
                                }
                                Column(modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp)) {
                                    // The header title is captured once per entry above and reused
                                    // by every branch, so a null title renders as empty text in
                                    // each of them.
                                    Text(
                                        text = title ?: "",
                                        modifier = Modifier
                                            .padding(horizontal = 0.dp, vertical = 0.dp)
                                            .semantics { testTagsAsResourceId = true },
                                        color = colorResource(R.color.grey_dark_text),
                                        fontWeight = FontWeight.Bold,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.body1
                                    )
                                    val targetDate = actions.targetDate
                                    // Null or empty target dates show "NOT SET" instead of being
                                    // formatted.
                                    val targetText = if (targetDate.isNullOrEmpty()) {
                                        "TARGET DATE: NOT SET"
                                    } else {
                                        "TARGET DATE: " + TextFormatter.formatShortDate(targetDate)
                                            .uppercase(Locale.ROOT)
                                    }
                                    // The caption style makes this target-date line a little
                                    // smaller than the body text of the title above it.
                                    Text(
                                        text = targetText,
                                        modifier = Modifier
                                            .padding(top = 4.dp)
                                            .semantics { testTagsAsResourceId = true },
                                        color = colorResource(R.color.grey_dark_faint_text),
                                        style = MaterialTheme.typography.caption
                                    )
                                }
                            }
                            // This is the same 1-weight chevron cell as in the completed list and
                            // carries no click handler of its own.
                            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                                Icon(
                                    painterResource(R.drawable.baseline_navigate_next),
                                    "",
                                    Modifier.padding(start = 12.dp, top = 8.dp),
                                    colorResource(R.color.grey_dark_text)
                                )
                            }
                        }
                        // Only "Item" rows get a divider. Headers sit directly above the next row
                        // with just their 12 dp top padding.
                        Divider(
                            modifier = Modifier.padding(top = 12.dp).background(colorResource(R.color.white_all)),
                            color = colorResource(R.color.greydark)
                        )
                    } else if (actions.itemType.equals("Title", ignoreCase = true)) {
                        // A "Title" header uses neutral_gray12 and body1 bold, with no ellipsis or
                        // line limit, so a long header wraps.
                        Text(
                            text = title ?: "",
                            modifier = Modifier.padding(top = 12.dp),
                            color = colorResource(R.color.neutral_gray12),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.body1
                        )
                    } else if (actions.itemType == "SubSection") {
                        // A "SubSection" header is drawn the same way as "Title". The two types
                        // differ only in how their itemType is matched.
                        Text(
                            text = title ?: "",
                            modifier = Modifier.padding(top = 12.dp),
                            color = colorResource(R.color.neutral_gray12),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.body1
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows FEP actions in two tabs, To Do and Completed, each with its count in the tab title.
     * The screen reloads on each sync trigger and rebuilds both lists from
     * mainViewModel.fepActions whenever that value changes. Tabs are the only way to change page,
     * because the pager ignores swipes.
     */
    @Composable
    fun FepActionsScreen(mainViewModel: MainViewModel, navController: NavController) {
        // Both lists are remembered snapshot lists, so they survive recomposition and are refilled
        // in place by the effect below instead of being recreated.
        val todoActions = remember { mutableStateListOf<Actions>() }
        val completedActions = remember { mutableStateListOf<Actions>() }
        // Reloads actions each time the sync trigger changes, and once on first composition.
        LaunchedEffect(mainViewModel.syncTrigger.value) {
            // This effect only starts the load. The lists on this screen are rebuilt from
            // mainViewModel.fepActions by the next effect, not from anything returned here.
            mainViewModel.loadFepActions()
        }
        // The to-do tab reads this count while the completed tab reads completedActions.size
        // directly; both reflect the same rebuild once the effect below finishes.
        val toDoCount = remember { mutableStateOf(0) }
        // Reruns whenever fepActions changes. Both lists are cleared first so rebuilding never
        // duplicates entries.
        LaunchedEffect(mainViewModel.fepActions.value) {
            todoActions.clear()
            completedActions.clear()
            mainViewModel.fepActions.value.forEach {
                // An action with a null or empty completedDate counts as to-do, and any other
                // value counts as completed. A whitespace-only date therefore lands in Completed,
                // where the list shows plain "COMPLETED".
                if (it.completedDate.isNullOrEmpty()) todoActions.add(it) else completedActions.add(it)
            }
            // The count is set only after the loop. Until the first rebuild runs, the tab reads
            // "To Do 0".
            toDoCount.value = todoActions.size
        }
        Column(
            modifier = Modifier
                .background(colorResource(R.color.white_background), RectangleShape)
                .fillMaxSize()
                .padding(bottom = 12.dp)
        ) {
            // The spaces in the titles separate the counts. The to-do count follows ("To Do 3")
            // and the completed count comes first ("5 Completed").
            val tabTitles = listOf("To Do ", " Completed")
            // Tab clicks need a coroutine to animate the pager, and this scope is tied to the
            // screen's composition.
            val coroutineScope = rememberCoroutineScope()
            // fepTabIndex is cast to Number before toInt. A value of any other type throws
            // ClassCastException here.
            val pagerState = rememberPagerState(initialPage = (mainViewModel.fepTabIndex.value as Number).toInt())
            // The selected tab follows pagerState.currentPage, and the indicator is offset by the
            // pager's position, so it tracks the page as it animates.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.background(Color.Transparent, RectangleShape),
                backgroundColor = colorResource(R.color.white),
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(Modifier.pagerTabIndicatorOffset(pagerState, tabPositions))
                },
                tabs = {
                    tabTitles.forEachIndexed { index, tabTitle ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                            text = {
                                Text(
                                    if (index == 0) tabTitle + toDoCount.value
                                    else completedActions.size.toString() + tabTitle
                                )
                            }
                        )
                    }
                }
            )
            // Paging by swipe is disabled, so only the tabs change pages.
            HorizontalPager(
                count = tabTitles.size,
                modifier = Modifier.background(colorResource(R.color.white_background), RectangleShape),
                state = pagerState,
                verticalAlignment = Alignment.Top,
                userScrollEnabled = false
            ) { page ->
                if (page == 0) {
                    // Page 0 always gets the to-do list and every other page the completed list.
                    // With count 2, those are the only two pages.
                    FepActionsList(todoActions, navController)
                } else {
                    CompletedFepActionsList(completedActions, navController)
                }
            }
        }
    }

    /**
     * Draws one treatment group as a row that can be dragged right to uncover a Remove button
     * behind it. Confirming the dialog removes every record in the group through
     * mainViewModel.removeNonRvmTreatment. The row snaps back closed on first composition,
     * whenever resetSwipe changes and when Remove is tapped. The dialog message reads the first
     * record, so the group must not be empty when the dialog is shown.
     */
    @Composable
    fun SwipeableNonRvmItem(
        mainViewModel: MainViewModel,
        nonRvmAnimalList: List<SyncRecord>,
        tabIndex: Int,
        navController: NavHostController,
        resetSwipe: Boolean
    ) {
        // The swipe state holds the anchor keys 0 (closed) and 1 (open), and is remembered per
        // composed row.
        val swipeableState = rememberSwipeableState(initialValue = 0)
        val coroutineScope = rememberCoroutineScope()
        // The width comes from the configuration in dp, so it is the full screen width whatever
        // size the row itself has.
        val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
        val halfScreenWidth = screenWidth / 2
        val showRemoveDialog = remember { mutableStateOf(false) }
        // The dialog is composed only while the flag is true. The first lambda just closes it, and
        // the second closes it and then removes the group.
        if (showRemoveDialog.value) {
            ConfirmationDialog(
                "Remove Treatment",
                "This will permanently remove the record for " +
                    (nonRvmAnimalList[0].record as TreatmentRecord).animalTag + ". Do you wish to continue?",
                null,
                null,
                { showRemoveDialog.value = false },
                {
                    showRemoveDialog.value = false
                    // The whole group list is passed, so every record shown in this row is
                    // removed, not just the first.
                    mainViewModel.removeNonRvmTreatment(nonRvmAnimalList)
                }
            )
        }
        // The row can be swiped open by half of its half-screen width to reveal the remove action.
        val swipeWidthPx = with(LocalDensity.current) { halfScreenWidth.dp.toPx() } / 2
        // Anchor 0 is closed and 1 is open. Example: screen width 400 dp, so half is 200 dp, which
        // at density 2.75 is 550 px; halved again, the row opens by 275 px.
        val anchors = mapOf(0f to 0, swipeWidthPx to 1)
        // Children are stacked in this Box: first the background with the Remove button, then the
        // content box on top, which moves with the swipe offset.
        Box(
            modifier = Modifier.swipeable(
                state = swipeableState,
                anchors = anchors,
                thresholds = { _, _ -> FractionalThreshold(0.3f) },
                orientation = Orientation.Horizontal,
                velocityThreshold = 200.dp
            )
        ) {
            // Closes the row on first composition and whenever resetSwipe changes value.
            LaunchedEffect(resetSwipe) {
                // The animation runs in the remembered scope, so it keeps running even if this
                // effect is restarted by a new resetSwipe value.
                coroutineScope.launch { swipeableState.animateTo(0) }
            }
            // matchParentSize gives the background layer the size of the content drawn over it, so
            // it never makes the row taller.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(colorResource(R.color.grey_theme))
                    .matchParentSize()
            ) {
                // The Remove target sits in the left half, the side a rightward swipe uncovers.
                Row(
                    modifier = Modifier
                        .background(colorResource(R.color.grey_theme), RectangleShape)
                        .fillMaxWidth()
                        .fillMaxSize()
                        .weight(0.5f)
                ) {
                    // The Remove box is tappable only once the content has moved aside, because
                    // the content box is drawn on top of it.
                    Box(
                        modifier = Modifier
                            .background(colorResource(R.color.remove_border), RectangleShape)
                            .fillMaxSize()
                            .fillMaxWidth(0.5f)
                            .clickable {
                                // The row is closed as the dialog opens, so it is not left open
                                // behind the confirmation.
                                showRemoveDialog.value = true
                                coroutineScope.launch { swipeableState.animateTo(0) }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.action_remove),
                            modifier = Modifier.padding(horizontal = 8.dp),
                            color = colorResource(R.color.white_all),
                            fontWeight = FontWeight(400),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1
                        )
                    }
                }
                // The right half is plain grey background with no content, and stays hidden under
                // the row while closed.
                Row(
                    modifier = Modifier
                        .background(colorResource(R.color.grey_theme), RectangleShape)
                        .fillMaxWidth()
                        .fillMaxSize()
                        .weight(0.5f),
                    horizontalArrangement = Arrangement.End
                ) {
                }
            }
            // The content moves right by the swipe offset, rounded to whole pixels. At anchor 0 it
            // covers the background completely.
            Box(
                modifier = Modifier
                    .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) }
                    .fillMaxWidth()
            ) {
                // The same group, tab index and controller are passed on, so tapping the content
                // opens its details and does not remove it.
                NonRvmItemContent(nonRvmAnimalList, tabIndex, navController)
            }
        }
    }

    /**
     * Lets the user add or edit one non-RVM treatment. The screen lists the chosen drugs, start
     * and end dates, start time and notes, and offers Save, plus Remove when editing. Drugs load
     * once on entry, while date, time and save actions all read or write the formState taken from
     * viewModel.uiState(). Both Save and a confirmed Remove pop the screen right after calling the
     * view model. Tapping a drug card selects its index before opening "nonRvmAddDrug", and the
     * add button opens the same route without selecting one.
     */
    @Composable
    fun NonRvmTreatmentStepScreen(navController: NavHostController, viewModel: NonRvmViewModel) {
        val context = LocalContext.current
        // Read once and remembered, so a later change to uiState().isEdit does not switch this
        // screen's mode.
        val isEditMode = remember { viewModel.uiState().isEdit }
        val showRemoveDialog = remember { mutableStateOf(false) }
        if (showRemoveDialog.value) {
            // The name is read when the dialog is composed, and null shows as empty text in the
            // message.
            val animalName = viewModel.uiState().animalName
            ConfirmationDialog(
                "Remove Treatment",
                "This will permanently remove the record for " + (animalName ?: "") + ". Do you wish to continue?",
                null,
                null,
                { showRemoveDialog.value = false },
                {
                    // Confirming removes the treatment and leaves the screen, so the dialog flag
                    // is not reset here.
                    viewModel.removeTreatment()
                    navController.popBackStack()
                }
            )
        }
        // The Unit key runs the load once each time this screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.loadDrugs()
        }
        // The date pickers, date fields, time dropdown and Save below all read or write this same
        // formState.
        val formState = k_2.b0(viewModel.uiState())
        // Rebuilt on every recomposition from the current form values. DatePickerDialog months are
        // zero-based (0 is January), both in these arguments and in the callback.
        val startDatePicker = DatePickerDialog(
            context,
            R.style.Dialogs,
            { _, year, month, dayOfMonth -> viewModel.onStartDateSelected(formState, year, month, dayOfMonth) },
            formState.startYear,
            formState.startMonth,
            formState.startDay
        )
        // The lambda captures the dialog instance built in this recomposition, so tapping the
        // field opens it at the current start date.
        val showStartDatePicker = { startDatePicker.show() }
        val endDatePicker = DatePickerDialog(
            context,
            R.style.Dialogs,
            { _, year, month, dayOfMonth -> viewModel.onEndDateSelected(formState, year, month, dayOfMonth) },
            formState.endYear,
            formState.endMonth,
            formState.endDay
        )
        val showEndDatePicker = { endDatePicker.show() }
        val lifecycleOwner = LocalLifecycleOwner.current
        if (isEditMode) {
            DisposableEffect(lifecycleOwner) {
                onDispose { }
            }
        } else {
            DisposableEffect(lifecycleOwner) {
                onDispose { }
            }
        }
        Column(modifier = Modifier.fillMaxHeight().background(colorResource(R.color.white_background))) {
            // Add mode and edit mode use different title strings, so both modes share this layout
            // and differ only in title, tags and the Remove action.
            val title = stringResource(if (isEditMode) R.string.edit_non_rvm else R.string.add_non_rvm)
            val previous = stringResource(R.string.previous)
            val cancel = stringResource(R.string.cancel)
            // The tags differ between add and edit mode so each flow can be told apart by resource
            // id.
            val cancelTag = if (isEditMode) "EditNonRVMStep2Cancel" else "AddNonRVMStep2Cancel"
            val previousTag = if (isEditMode) "EditNonRVMTreatmentPrevious" else "AddNonRVMTreatmentPrevious"
            c0_2.h(
                Modifier, true, previous, title, cancel, navController, isEditMode, isEditMode,
                {}, null, null, cancelTag, previousTag
            )
            Column(modifier = Modifier.padding(vertical = 12.dp).fillMaxSize()) {
                StepIndicator(false, false)
                // The drug list is read from uiState() on each recomposition, so drugs added on
                // the add-drug screen appear when this screen recomposes.
                val drugs = viewModel.uiState().drugs
                // The add button shows while there are at most 4 drugs. With 4, a fifth can still
                // be added; after that the button is hidden.
                if (drugs.size <= 4) {
                    // Example: with 0 drugs the button reads "Add Drug +", and with 1 to 4 it
                    // reads "Add Another Drug +".
                    val addDrugText = if (drugs.isNotEmpty()) "Add Another Drug +" else "Add Drug +"
                    c0_2.l(
                        Modifier.padding(start = 12.dp, top = 32.dp, end = 12.dp, bottom = 20.dp),
                        addDrugText,
                        { navController.navigate("nonRvmAddDrug") },
                        true,
                        colorResource(R.color.white),
                        colorResource(R.color.blue_primary),
                        0L, 0L, 0L, 0L,
                        true
                    )
                }
                // Example with 3 drugs: indices 0 and 1 get 16 dp of bottom padding, and index 2,
                // the last, gets 0 dp. The outer padding sits outside the grey background, and the
                // inner 16 dp sits inside it around the content.
                drugs.forEachIndexed { index, drug: DrugItem ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(top = 8.dp, bottom = if (index == drugs.size - 1) 0.dp else 16.dp)
                            .background(colorResource(R.color.grey_background))
                            .clickable {
                                // The index is selected before navigating, so the add-drug screen
                                // edits this drug instead of creating a new one.
                                viewModel.selectDrug(index)
                                navController.navigate("nonRvmAddDrug")
                            }
                            .padding(16.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Image(
                                painterResource(R.drawable.drug_add),
                                "",
                                Modifier.padding(end = 12.dp)
                            )
                            Column {
                                Row(modifier = Modifier.fillMaxWidth(1f).padding(bottom = 4.dp)) {
                                    // The label is one-based, so index 0 shows "Product 1".
                                    Text(
                                        text = "Product " + (index + 1),
                                        color = colorResource(R.color.grey_dark_faint_text),
                                        style = MaterialTheme.typography.body1
                                    )
                                    // The spacer takes the remaining width, which pushes the
                                    // chevron to the row's right edge.
                                    Spacer(Modifier.weight(1f))
                                    // The dark theme dims the chevron to medium content alpha.
                                    val selectTint = if (isSystemInDarkTheme()) {
                                        colorResource(R.color.black_diary).copy(alpha = ContentAlpha.medium)
                                    } else {
                                        colorResource(R.color.black_diary)
                                    }
                                    Icon(Icons.Filled.KeyboardArrowRight, "Select", Modifier.size(24.dp), selectTint)
                                }
                                // Only a name exactly equal to "Other" shows otherName in its
                                // place; any other name is shown as is.
                                Text(
                                    text = if (drug.name == "Other") drug.otherName else drug.name,
                                    color = colorResource(R.color.grey_dark_text),
                                    style = MaterialTheme.typography.body1
                                )
                            }
                        }
                    }
                }
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    k_2.f(
                        null,
                        stringResource(R.string.treatment_start_date),
                        formState.startDate.value,
                        "DD/MM/YYYY",
                        showStartDatePicker
                    )
                    Box(modifier = Modifier.padding(top = 24.dp)) {
                        k_2.f(
                            null,
                            stringResource(R.string.estimated_end_date),
                            formState.endDate.value,
                            null,
                            showEndDatePicker
                        )
                    }
                    // The dropdown offers TimeOptions.startTimes and writes the chosen index
                    // straight into formState.startTimeIndex, which Save reads through formState.
                    DropdownField(
                        Modifier.padding(top = 16.dp),
                        stringResource(R.string.treatment_start_time),
                        TimeOptions.startTimes,
                        formState.startTimeIndex.value,
                        false,
                        0,
                        0,
                        { selected: Int -> formState.startTimeIndex.value = selected },
                        null,
                        false,
                        null,
                        null
                    )
                    k_2.e(
                        Modifier.padding(top = 16.dp),
                        stringResource(R.string.notes),
                        null,
                        500,
                        false,
                        false,
                        viewModel.notes,
                        KeyboardOptions(imeAction = ImeAction.Done),
                        0,
                        false,
                        null
                    )
                    c0_2.m(
                        Modifier.padding(top = 40.dp, bottom = 40.dp),
                        stringResource(R.string.cta_save),
                        {
                            // The mode is passed so the view model can tell a new treatment from
                            // an edit. The screen closes right after saving.
                            viewModel.saveTreatment(formState, isEditMode)
                            navController.popBackStack()
                        },
                        formState.isValid()
                    )
                    // The remove action is offered only when editing an existing treatment.
                    if (isEditMode) {
                        c0_2.l(
                            Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 20.dp),
                            "Remove this treatment",
                            { showRemoveDialog.value = true },
                            false,
                            colorResource(R.color.white),
                            colorResource(R.color.remove_border),
                            0L, 0L, 0L, 0L,
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows a summary of one treatment group: the animal tag and reason from the first record, one
     * product line per record, and a date line that depends on tabIndex. Tapping it passes the
     * first record under the "treatment" key and opens "nonRvmTreatmentDetails". Every record in
     * the group must hold a TreatmentRecord, since each is cast without a check and any other type
     * throws ClassCastException.
     */
    @Composable
    fun NonRvmItemContent(list: List<SyncRecord>?, tabIndex: Int, navController: NavHostController) {
        // A null or empty group renders nothing.
        if (!list.isNullOrEmpty()) {
            // The first record supplies the tag, reason and dates. Every record in the group adds
            // a product line below.
            val treatment = list[0].record as TreatmentRecord
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.white_background), RectangleShape)
                    .semantics { testTagsAsResourceId = true }
                    .fillMaxWidth()
                    .clickable {
                        // Stored on the current entry before navigating, so the details screen can
                        // read the treatment.
                        navController.currentBackStackEntry?.savedStateHandle?.set("treatment", treatment)
                        navController.navigate("nonRvmTreatmentDetails")
                    }
                    .padding(start = 16.dp, top = 8.dp)
            ) {
                Row(
                    modifier = Modifier
                        .background(colorResource(R.color.white_background), RectangleShape)
                        .padding(horizontal = 0.dp, vertical = 0.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 9:1 weights give the text 90% of the row width and the chevron 10%.
                    Column(modifier = Modifier.weight(9f).fillMaxWidth()) {
                        val animalTag = treatment.animalTag ?: ""
                        var reason = treatment.treatmentReason
                        // Only the exact value "Other" is replaced by otherReason. A null reason
                        // becomes empty text.
                        if (reason.equals("Other", ignoreCase = false)) {
                            reason = treatment.otherReason ?: ""
                        } else if (reason == null) {
                            reason = ""
                        }
                        // Tab 0 shows the estimated end ("TBD" when missing), tab 1 shows the
                        // actual end date, and other tabs show no date line.
                        val endDateText = if (tabIndex == 0) {
                            val estimatedEndDate = treatment.estimatedEndDate
                            if (estimatedEndDate.isNullOrEmpty()) "EST END: TBD"
                            else "EST END: " + TextFormatter.formatDisplayDate(estimatedEndDate)
                        } else if (tabIndex == 1) {
                            // The ?: "" fallback is only reached after the emptiness check has
                            // already passed.
                            if (!treatment.endDate.isNullOrEmpty()) {
                                "END DATE: " + TextFormatter.formatDisplayDate(treatment.endDate ?: "")
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                        Text(
                            text = animalTag,
                            modifier = Modifier.semantics { testTagsAsResourceId = true },
                            color = colorResource(R.color.grey_dark_text),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.h6
                        )
                        Text(
                            text = reason,
                            modifier = Modifier.semantics { testTagsAsResourceId = true },
                            color = colorResource(R.color.grey_dark_text),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.body1
                        )
                        // The loop includes the first record, so a one-record group still gets its
                        // product line.
                        for (item in list) {
                            val record = item.record as TreatmentRecord
                            // A null dose amount or unit is passed to joinDose as empty text, not
                            // as null.
                            val dose = TextFormatter.joinDose(record.doseAmount ?: "", record.doseUnit ?: "")
                            // Example: productName "Other" with status "Treating" shows
                            // otherProductName, but "Other" with any other status shows the
                            // literal "Other".
                            val product =
                                if (record.productName.equals("Other", ignoreCase = false) && record.status == "Treating") {
                                    record.otherProductName ?: ""
                                } else {
                                    record.productName ?: ""
                                }
                            // When joinDose returns blank text, only the product is shown. When it
                            // returns text D, the label reads "D of <product>".
                            val productLabel = if (dose.trim().isEmpty()) product else "$dose of $product"
                            // Records without a product name add no line.
                            if (!record.productName.isNullOrEmpty()) {
                                Text(
                                    text = productLabel,
                                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                                    color = colorResource(R.color.grey_dark_faint_text),
                                    style = MaterialTheme.typography.body2
                                )
                            }
                        }
                        // Example: on tab 1 a group whose first record has no endDate gets no date
                        // line at all, while on tab 0 a missing estimate still shows "EST END:
                        // TBD".
                        if (endDateText.isNotEmpty()) {
                            Text(
                                text = endDateText,
                                modifier = Modifier.semantics { testTagsAsResourceId = true },
                                color = colorResource(R.color.grey_dark_faint_text),
                                style = MaterialTheme.typography.body2
                            )
                        }
                    }
                    // This chevron only marks the row as tappable; the tap is handled by the
                    // column's clickable.
                    Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                        Icon(
                            painter = painterResource(R.drawable.baseline_navigate_next),
                            contentDescription = "",
                            tint = colorResource(R.color.grey_dark_text)
                        )
                    }
                }
                // The 1 dp divider sits inside the clickable, padded column, so it starts 16 dp in
                // from the left edge.
                Divider(
                    modifier = Modifier.padding(top = 8.dp),
                    color = colorResource(R.color.grey_theme),
                    thickness = 1.dp
                )
            }
        }
    }

    /**
     * Lists non-RVM treatments in two tabs, Current and Completed. The screen reloads on each sync
     * trigger, then splits the loaded records by whether their endDate is set. Each list is
     * grouped into a map from group key to records, and the tabs show one swipeable row per map
     * entry. The split happens in an effect, but the grouping runs on every recomposition.
     */
    @Composable
    fun NonRvmTreatmentsScreen(navController: NavHostController, mainViewModel: MainViewModel) {
        // All four values are remembered state, so the split lists and their groupings survive
        // recomposition until the effect or the grouping below replaces them.
        val currentTreatments = remember { mutableStateOf<List<SyncRecord>>(ArrayList()) }
        val currentMap = remember { mutableStateOf<Map<String, List<SyncRecord>>>(LinkedHashMap()) }
        val completedTreatments = remember { mutableStateOf<List<SyncRecord>>(ArrayList()) }
        val completedMap = remember { mutableStateOf<Map<String, List<SyncRecord>>>(LinkedHashMap()) }
        // Reloads whenever the sync trigger changes, and once on first composition.
        LaunchedEffect(mainViewModel.syncTrigger.value) {
            mainViewModel.loadNonRvmTreatments()
        }
        // Keyed on the loaded value, this effect replaces both lists whenever nonRvmTreatments
        // changes.
        LaunchedEffect(mainViewModel.nonRvmTreatments.value) {
            val treatments = mainViewModel.nonRvmTreatments.value
            // A treatment counts as current while its endDate is null or empty, and as completed
            // otherwise. Each record lands in exactly one list.
            currentTreatments.value = treatments.filter { (it.record as TreatmentRecord).endDate.isNullOrEmpty() }
            completedTreatments.value = treatments.filter { !(it.record as TreatmentRecord).endDate.isNullOrEmpty() }
        }
        // Records are grouped by their group id, or by their own id when they have none.
        currentMap.value = currentTreatments.value.groupBy {
            val record = it.record as TreatmentRecord
            // Records with neither a group id nor a treatment id all share the "" key and appear
            // as one row.
            if (record.groupId.isNullOrEmpty()) record.treatmentId ?: "" else record.groupId ?: ""
        }
        // The completed map uses the same key rule. Example: two records with groupId "g1" and one
        // with no groupId but treatmentId "t7" give two rows, "g1" with 2 records and "t7" with 1.
        completedMap.value = completedTreatments.value.groupBy {
            val record = it.record as TreatmentRecord
            if (record.groupId.isNullOrEmpty()) record.treatmentId ?: "" else record.groupId ?: ""
        }
        // The zero padding leaves the layout as is, and the column just fills the screen behind
        // the tabs.
        Column(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .background(colorResource(R.color.white_background))
                .fillMaxSize()
        ) {
            // groupBy keeps first-seen order, so the rows follow the order of the loaded
            // treatments.
            NonRvmTreatmentTabs(mainViewModel, currentMap.value, completedMap.value, navController)
        }
    }

    /**
     * Shows one tab's groups as a lazy list, composing only the rows on screen. Each map value
     * becomes one SwipeableNonRvmItem, in the map's iteration order.
     */
    @Composable
    fun NonRvmTreatmentList(
        mainViewModel: MainViewModel,
        nonRvmMap: Map<String, List<SyncRecord>>,
        tabIndex: Int,
        navController: NavHostController
    ) {
        val listState = rememberLazyListState()
        // The close-on-change effect of every row is keyed on this value, which is passed down
        // unchanged.
        val resetSwipe = remember { mutableStateOf(true) }
        // The list state is remembered per list composable, so each pager page keeps its own
        // scroll position while it stays composed.
        LazyColumn(
            modifier = Modifier
                .background(colorResource(R.color.greybackground), RectangleShape)
                .fillMaxWidth(),
            state = listState
        ) {
            // Each map value becomes one swipeable row, showing one treatment group.
            items(nonRvmMap.values.toList()) { records ->
                SwipeableNonRvmItem(mainViewModel, records, tabIndex, navController, resetSwipe.value)
            }
        }
    }

    /**
     * Shows the Current and Completed tabs over a pager of two treatment lists. The starting page
     * comes from the view model's tab selection stored under "nrvm". Unlike the FEP screen, this
     * pager also changes page by swipe, since userScrollEnabled is left at its default.
     */
    @Composable
    fun NonRvmTreatmentTabs(
        mainViewModel: MainViewModel,
        currentMap: Map<String, List<SyncRecord>>,
        completedMap: Map<String, List<SyncRecord>>,
        navController: NavHostController
    ) {
        val tabTitles = listOf("Current", "Completed")
        val coroutineScope = rememberCoroutineScope()
        // A missing "nrvm" entry gives null, which opens the Current page.
        val selectedTab = mainViewModel.tabSelections.value["nrvm"]
        // Page 1 is chosen only when the stored selection is exactly "nonRvmCompleted". Null or
        // any other value opens on page 0.
        val pagerState = rememberPagerState(
            initialPage = if (selectedTab == "nonRvmCurrent" || selectedTab != "nonRvmCompleted") 0 else 1
        )
        // Each tab click animates the pager to that index, and the indicator follows the pager's
        // offset during the animation.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.background(Color.Transparent, RectangleShape),
            backgroundColor = colorResource(R.color.white),
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(Modifier.pagerTabIndicatorOffset(pagerState, tabPositions))
            },
            tabs = {
                tabTitles.forEachIndexed { index, tabTitle ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(tabTitle) }
                    )
                }
            }
        )
        // The page index doubles as tabIndex, so page 0 lists current treatments and page 1
        // completed ones.
        HorizontalPager(
            count = tabTitles.size,
            modifier = Modifier.background(colorResource(R.color.white_background), RectangleShape),
            state = pagerState,
            verticalAlignment = Alignment.Top
        ) { page ->
            NonRvmTreatmentList(mainViewModel, if (page == 0) currentMap else completedMap, page, navController)
        }
    }

}

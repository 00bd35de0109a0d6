/*
 * Draws a treatment row as a card laid over a hidden strip of action buttons. Dragging the card
 * sideways uncovers the Remove button on the left or tab-specific buttons on the right. The anchor
 * map and the buttons shown are both chosen from tabIndex, isGroupTreatment, totalDoses and
 * showReturnToVat, so each case's drag distance has to match how many buttons it shows. Remove
 * goes through a confirmation dialog before calling mainViewModel.removeTreatment, while the other
 * buttons pass the scope, view model, model, navController and swipe state to action objects. The
 * caller closes an open row by changing resetSwipe, and rows whose source is "MINDA Live" stay at
 * rest.
 */
package xd

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.fonterra.dairydiary.beta1.R
import app.compose.shared.dpToPx
import kotlinx.coroutines.launch
import app.sync3.AllTreatmentModel
import app.sync3.treatment
import app.sync4.MainViewModel
import app.dialogs.ConfirmationDialog
import app.dialogs.DeleteTreatmentDialog as RemoveTreatmentDialog
import app.treatment.ui.AppUtils.Companion.showTreatmentCard as TreatmentCard
import com.application.dairy.diary.dornera.presentation.TreatmentCompletionAction
import com.application.dairy.diary.login.presentation.ReturnToVatAction2
import com.application.dairy.diary.login.presentation.SubmitTreatmentDoseAction
import com.application.dairy.diary.login.presentation.TreatmentSubmitActions
import kotlin.math.roundToInt

/**
 * Holds no state of its own. All swipe and dialog state lives in the composable's remember calls,
 * so each row keeps its own.
 */
object AppUtils {

    /**
     * A treatment row that can be swiped sideways to reveal its actions
     * (remove on the left, tab-specific actions on the right).
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun SwipeableTreatmentRow(
        mainViewModel: MainViewModel,
        allTreatmentModel: AllTreatmentModel,
        tabIndex: Int,
        navController: NavHostController,
        isGroupTreatment: Boolean,
        showReturnToVat: Boolean,
        resetSwipe: Boolean
    ) {
        val openedItemHash by remember { mutableStateOf<Int?>(null) }
        // Anchor state 0 is the resting offset 0f in every anchor map below, and both the
        // resetSwipe effect and the Remove click animate back to it.
        val swipeableState = rememberSwipeableState(initialValue = 0)
        val scope = rememberCoroutineScope()
        // Swipeable anchors are pixel offsets, so halfWidth goes through dpToPx before it is used.
        // Example: a 400 dp screen gives halfWidth 200, so a long anchor is dpToPx(200) and a
        // short one is dpToPx(200) / 2.
        val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
        val halfWidth = screenWidth / 2
        var showRemoveDialog by remember { mutableStateOf(false) }

        // Merges the doses of every treatment pair into one list and groups them by doseDate, so
        // each key is one distinct dose date in first-seen order. The map's size sets the next
        // dose number, and a LinkedHashMap copy of it goes to SubmitTreatmentDoseAction.
        val dosesByDate = allTreatmentModel.treatments
            .flatMap { it.second }
            .groupBy { it.doseDate }

        // Precondition: treatments must be non-empty, because first() throws otherwise. Groups
        // show groupName; individuals show animalName, falling back to animalNumber when the name
        // is null or empty. Any remaining null becomes an empty string.
        val animalLabel = if (isGroupTreatment) {
            allTreatmentModel.treatments.first().first.treatment.groupName ?: ""
        } else if (!allTreatmentModel.treatments.first().first.treatment.animalName.isNullOrEmpty()) {
            allTreatmentModel.treatments.first().first.treatment.animalName ?: ""
        } else {
            allTreatmentModel.treatments.first().first.treatment.animalNumber ?: ""
        }

        // Set only by the Remove box. Both dialogs clear the flag on dismiss and on confirm;
        // confirm clears it before calling removeTreatment, so the dialog leaves the composition
        // on the next recomposition either way.
        if (showRemoveDialog) {
            if (!isGroupTreatment) {
                var animalName = ""
                // Uses the same name-then-number fallback as animalLabel for the dialog text, and
                // leaves the string empty when both are missing.
                if (!allTreatmentModel.treatments[0].first.treatment.animalName.isNullOrEmpty()) {
                    animalName = allTreatmentModel.treatments[0].first.treatment.animalName.toString()
                } else {
                    val animalNumber = allTreatmentModel.treatments[0].first.treatment.animalNumber
                    if (animalNumber != null) {
                        animalName = animalNumber
                    }
                }
                RemoveTreatmentDialog(
                    animalName,
                    { showRemoveDialog = false },
                    {
                        showRemoveDialog = false
                        mainViewModel.removeTreatment(allTreatmentModel)
                    }
                )
            } else {
                // Group rows use the generic confirmation dialog, with the group name joined into
                // its message by string concatenation.
                ConfirmationDialog(
                    "Remove Treatment",
                    "This will permanently remove the record for " +
                        allTreatmentModel.treatments[0].first.treatment.groupName +
                        ". Do you wish to continue?",
                    { showRemoveDialog = false },
                    {
                        showRemoveDialog = false
                        mainViewModel.removeTreatment(allTreatmentModel)
                    }
                )
            }
        }

        // Records coming from MINDA Live cannot be swiped
        var isMindaLive by remember { mutableStateOf(false) }
        // Exact, case-sensitive match on the source text. The flag follows the current treatment.
        if (allTreatmentModel.treatments[0].first.treatment.source == "MINDA Live") {
            isMindaLive = true
        } else {
            isMindaLive = false
        }

        // Maps drag offset to swipe state. A positive offset moves the card right and uncovers the
        // Remove box, which is a quarter of the row wide, hence dpToPx(halfWidth) / 2. A negative
        // offset uncovers the right-hand buttons: -dpToPx(halfWidth) when two buttons show, half
        // that for one, and no negative anchor at all when none show.
        val anchors = when (tabIndex) {
            0 -> {
                // Groups never show Complete, so only Give Dose can sit on the right. With
                // totalDoses equal to 1 nothing is there, and the only extra anchor is the Remove
                // one.
                if (isGroupTreatment) {
                    if (allTreatmentModel.totalDoses != 1) {
                        mapOf(
                            0f to 0,
                            -dpToPx(halfWidth) / 2 to 1,
                            dpToPx(halfWidth) / 2 to 2
                        )
                    } else {
                        mapOf(0f to 0, dpToPx(halfWidth) / 2 to 1)
                    }
                } else {
                    // Individuals always show Complete. When totalDoses is not 1, Give Dose joins
                    // it, so the left drag doubles to the full halfWidth.
                    if (allTreatmentModel.totalDoses != 1) {
                        mapOf(
                            0f to 0,
                            -dpToPx(halfWidth) to 1,
                            dpToPx(halfWidth) / 2 to 2
                        )
                    } else {
                        mapOf(
                            0f to 0,
                            -dpToPx(halfWidth) / 2 to 1,
                            dpToPx(halfWidth) / 2 to 2
                        )
                    }
                }
            }

            // Mirrors the tab 1 buttons: Return to Vat appears only with showReturnToVat, and
            // Other Outcome only for individuals. Example: an individual with showReturnToVat
            // shows both buttons, giving -dpToPx(halfWidth). A group without it shows neither and
            // keeps only the right anchor, labelled state 2 here.
            1 -> {
                if (showReturnToVat) {
                    if (!isGroupTreatment) {
                        mapOf(
                            0f to 0,
                            -dpToPx(halfWidth) to 1,
                            dpToPx(halfWidth) / 2 to 2
                        )
                    } else {
                        mapOf(
                            0f to 0,
                            -dpToPx(halfWidth) / 2 to 1,
                            dpToPx(halfWidth) / 2 to 2
                        )
                    }
                } else {
                    if (!isGroupTreatment) {
                        mapOf(
                            0f to 0,
                            -dpToPx(halfWidth) / 2 to 1,
                            dpToPx(halfWidth) / 2 to 2
                        )
                    } else {
                        mapOf(0f to 0, dpToPx(halfWidth) / 2 to 2)
                    }
                }
            }

            else -> mapOf(0f to 0, dpToPx(halfWidth) / 2 to 1)
        }

        // With 0f as both the lowest and highest anchor, the card has no room to move, whatever
        // the tab.
        val anchorsInUse = if (isMindaLive) mapOf(0f to 0) else anchors

        // Swiping is allowed when no item hash is held. Otherwise it is allowed only for the row
        // whose first treatment hashes to the held value.
        val isSwipeEnabled = if (openedItemHash != null) {
            openedItemHash == allTreatmentModel.treatments.first().first.treatment.hashCode()
        } else {
            true
        }

        // On release, the card settles at the next anchor once it has been dragged past 30% of the
        // gap to it; otherwise it returns to the anchor it left.
        Box(
            modifier = Modifier.swipeable(
                state = swipeableState,
                anchors = anchorsInUse,
                orientation = Orientation.Horizontal,
                enabled = isSwipeEnabled,
                thresholds = { _, _ -> FractionalThreshold(0.3f) },
                resistance = ResistanceConfig(0f)
            )
        ) {
            // Runs on first composition and again whenever resetSwipe changes value, so the caller
            // closes an open row by flipping it. The animation is launched in the row's remembered
            // scope, so the effect itself returns at once.
            LaunchedEffect(resetSwipe) {
                scope.launch { swipeableState.animateTo(0) }
            }

            // Background layer. matchParentSize takes the Box's size, which is set by the card
            // below, so the buttons sit exactly behind it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.grey_theme))
                    .matchParentSize()
            ) {
                // Left half of the strip. The Remove box takes half of that, a quarter of the row,
                // matching the positive anchors of dpToPx(halfWidth) / 2.
                Row(
                    modifier = Modifier
                        .background(colorResource(R.color.grey_theme))
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(0.5f)
                ) {
                    Box(
                        modifier = Modifier
                            .background(colorResource(R.color.remove_border))
                            .fillMaxHeight()
                            .fillMaxWidth(0.5f)
                            .clickable {
                                // Opens the removal dialog and slides the card back to state 0 at
                                // the same time.
                                showRemoveDialog = true
                                scope.launch { swipeableState.animateTo(0) }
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

                // Groups start the right-hand modifier chain with fillMaxWidth and individuals
                // with weight; the rest of the chain is shared.
                val actionsModifier = if (isGroupTreatment) {
                    Modifier.fillMaxWidth(0.5f)
                } else {
                    Modifier.weight(0.5f)
                }
                // Buttons are packed to the end so they line up with the right edge that the card
                // uncovers when dragged left.
                Row(
                    modifier = actionsModifier
                        .background(colorResource(R.color.grey_theme))
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(0.5f),
                    horizontalArrangement = Arrangement.End
                ) {
                    when (tabIndex) {
                        0 -> {
                            // Complete shares the space equally with Give Dose when both show. On
                            // its own it takes half of the right-hand area, matching the shorter
                            // left anchor.
                            val completeModifier = if (allTreatmentModel.totalDoses != 1) {
                                Modifier.weight(0.5f)
                            } else {
                                Modifier.fillMaxWidth(0.5f)
                            }
                            // Any totalDoses other than 1 shows the Give Dose button, for groups
                            // and individuals alike.
                            if (allTreatmentModel.totalDoses != 1) {
                                Box(
                                    modifier = Modifier
                                        .background(colorResource(R.color.blue_primary))
                                        .fillMaxHeight()
                                        .fillMaxWidth(0.5f)
                                        .clickable(onClick = SubmitTreatmentDoseAction(
                                            scope, mainViewModel, allTreatmentModel, isGroupTreatment,
                                            LinkedHashMap(dosesByDate), navController, animalLabel, swipeableState as g0.u6_2
                                        )),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The next dose number is one more than the count of distinct
                                    // dose dates. Example: doses on two dates give 3 and the label
                                    // "Give 3rd Dose"; numbers of 4 and above just add "th".
                                    val doseNumber = dosesByDate.size + 1
                                    val doseOrdinal = when (doseNumber) {
                                        1 -> "1st"
                                        2 -> "2nd"
                                        3 -> "3rd"
                                        else -> "${doseNumber}th"
                                    }
                                    Text(
                                        text = "Give $doseOrdinal Dose",
                                        modifier = Modifier.padding(horizontal = 8.dp),
                                        color = colorResource(R.color.white_all),
                                        fontWeight = FontWeight(400),
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.body1
                                    )
                                }
                            }
                            // Only individuals get Complete, so a group row in tab 0 shows at most
                            // the dose button.
                            if (!isGroupTreatment) {
                                Box(
                                    modifier = completeModifier
                                        .background(colorResource(R.color.green_dairy))
                                        .fillMaxHeight()
                                        .clickable(onClick = TreatmentCompletionAction(
                                            scope, mainViewModel, allTreatmentModel, isGroupTreatment, navController, swipeableState as g0.u6_2
                                        )),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = stringResource(R.string.complete_treatment),
                                        color = colorResource(R.color.white_all),
                                        fontWeight = FontWeight(400),
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.body1
                                    )
                                }
                            }
                        }

                        1 -> {
                            if (showReturnToVat) {
                                Box(
                                    modifier = Modifier
                                        .background(colorResource(R.color.green_dairy))
                                        .fillMaxWidth(0.5f)
                                        .fillMaxHeight()
                                        .clickable(onClick = ReturnToVatAction2(
                                            scope, mainViewModel, allTreatmentModel, isGroupTreatment, navController, animalLabel, swipeableState as g0.u6_2
                                        )),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Group dry cow treatments show "Mark as Clear" in place of
                                    // "Return to Vat". The action is ReturnToVatAction2 either way.
                                    Text(
                                        text = if (isGroupTreatment &&
                                            allTreatmentModel.treatments.first().first.treatment.treatmentType == "Dry Cow Treatment"
                                        ) "Mark as Clear" else "Return to Vat",
                                        modifier = Modifier.padding(horizontal = 8.dp),
                                        color = colorResource(R.color.white_all),
                                        fontWeight = FontWeight(400),
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.body1
                                    )
                                }
                            }
                            // Other Outcome shares the space with Return to Vat when that button
                            // shows; on its own it takes half of the right-hand area.
                            val outcomeModifier = if (showReturnToVat) {
                                Modifier.weight(0.5f)
                            } else {
                                Modifier.fillMaxWidth(0.5f)
                            }
                            // Other Outcome is shown only for individuals, which is why the tab 1
                            // anchors drop the left swipe for groups without Return to Vat.
                            if (!isGroupTreatment) {
                                Box(
                                    modifier = outcomeModifier
                                        .background(colorResource(R.color.dropdown_green))
                                        .fillMaxHeight()
                                        .fillMaxWidth(0.5f)
                                        .clickable(onClick = TreatmentSubmitActions(
                                            scope, mainViewModel, allTreatmentModel, navController, animalLabel, swipeableState as g0.u6_2
                                        )),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = stringResource(R.string.action_other_outcome),
                                        modifier = Modifier.padding(horizontal = 8.dp),
                                        color = colorResource(R.color.white_all),
                                        fontWeight = FontWeight(400),
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.body1
                                    )
                                }
                            }
                        }

                        else -> {
                        }
                    }
                }
            }

            // The foreground card follows swipeableState.offset horizontally, rounded to whole
            // pixels. The lambda form of offset reads the state during placement, so dragging
            // moves the card without recomposing the row.
            Box(
                modifier = Modifier
                    .offset { IntOffset(swipeableState.offset.value.roundToInt(), 0) }
                    .fillMaxWidth()
            ) {
                // Declared after the button strip, so it is drawn on top and hides the buttons
                // while the row is at rest.
                TreatmentCard(
                    mainViewModel,
                    allTreatmentModel,
                    navController,
                    isGroupTreatment,
                    tabIndex,
                    showReturnToVat
                )
            }
        }
    }

}

/*
 * Renders the farm header bar and two navigation destinations from one function object, picking
 * the branch by the mode fixed at construction. All branches share three MutableState holders with
 * the caller: the dropdown flag, the header value and the displayed farm text. The header branch
 * builds the selected farm's label from the view model's farm list and selected index, and lets
 * the chevrons and the dropdown change the selection through the view model. headerTitle holds a
 * String in the destination branches but a List<String> in the header branch.
 */
package app.auth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.common.StateAction
import app.farm.FoodSafetyProceduresScreen
import app.farm.ElrinexManagementScreen
import app.sync4.MainViewModel
import com.application.dairy.diary.login.presentation.DropdownMenuContent
import com.application.dairy.diary.elrinex.presentation.FarmSelectionAction
import com.fonterra.dairydiary.beta1.R

/**
 * Mode 0: farm header with the farm dropdown, shown inside an AnimatedVisibility.
 * Mode 1: Food Safety Procedures destination; other modes: Elrinex Management destination.
 * Both destinations update the shared header state before showing their screen.
 */
class FarmSelectorContent(
    private val showOnFarmClick: MutableState<Boolean>,
    private val headerTitle: MutableState<Any?>,
    private val displayedFarm: MutableState<String>,
    private val viewModel: MainViewModel,
    private val mode: Int,
) : (Any?, Composer, Int) -> Unit {

    /**
     * Secondary constructor for the header use, fixing mode to 0.
     */
    constructor(
        showOnFarmClick: MutableState<Boolean>,
        headerTitle: MutableState<Any?>,
        displayedFarm: MutableState<String>,
        viewModel: MainViewModel,
    ) : this(showOnFarmClick, headerTitle, displayedFarm, viewModel, 0)

    /** The compiled form a nav destination or an AnimatedVisibility runs it in (composer and flags unused). */
    override fun invoke(p1: Any?, composer: Composer, changed: Int) = invoke(p1)

    @Composable
    operator fun invoke(p1: Any?) {
        // p1 is cast according to mode, an AnimatedVisibilityScope for 0 and a NavBackStackEntry
        // otherwise; a mismatched argument throws ClassCastException.
        when (mode) {
            0 -> (p1 as AnimatedVisibilityScope).FarmHeader()
            else -> OpenDestination(p1 as NavBackStackEntry)
        }
    }

    @Composable
    private fun OpenDestination(entry: NavBackStackEntry) {
        when (mode) {
            1 -> {
                // These writes run during composition, so they repeat with the same values on
                // every recomposition; showOnFarmClick is the same flag that expands the farm
                // dropdown in the header.
                showOnFarmClick.value = true
                headerTitle.value = "Food Safety Procedures"
                displayedFarm.value = "My Farm"
                FoodSafetyProceduresScreen(viewModel)
            }
            else -> {
                // Same state writes as the Food Safety branch, differing only in the title,
                // followed by the Elrinex screen.
                showOnFarmClick.value = true
                headerTitle.value = "Elrinex Management"
                displayedFarm.value = "My Farm"
                ElrinexManagementScreen(viewModel)
            }
        }
    }

    @Composable
    private fun AnimatedVisibilityScope.FarmHeader() {
        // Reading farms.value below subscribes this header to the list, so it recomposes when the
        // view model publishes new farms.
        val farms = viewModel.farms
        // The chevrons' last accepted click time (FarmSelectionAction 9/10 ignore clicks within 250 ms of it).
        val lastFarmSwitch = remember { androidx.compose.runtime.mutableStateOf<Any>(0L) }
        Box(z.a1_2.n(z.a1_2.p(Modifier))) {
            Row(
                modifier = z.a1_2.h(
                    Modifier
                        .background(colorResource(R.color.dropdown_green), RectangleShape)
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                        .semantics(mergeDescendants = false, properties = RowSemantics)
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Weight without fill lets the farm label shrink and ellipsize so the chevron row
                // on the right keeps its space.
                Row(modifier = Modifier.weight(1f, fill = false)) {
                    val selectedFarmIndex = viewModel.selectedFarmIndex
                    // The real label is shown only when farms are loaded and an index is selected;
                    // an index of -1 shows the loading text instead, and headerTitle is then left
                    // untouched.
                    if (farms.value.isNotEmpty() && selectedFarmIndex.value > -1) {
                        // Labels for every farm, shown in the dropdown
                        headerTitle.value = farms.value.map { farmItem ->
                            var farmItemName = farmItem.farmName
                            // Same name fallback as for the selected farm below, applied to every
                            // entry of the list.
                            if (farmItemName == "null") {
                                val details = farmItem.farmDetails
                                farmItemName = if (details != null && details.optString("Farm_Name__c") != "null") {
                                    details.optString("Farm_Name__c") ?: ""
                                } else {
                                    ""
                                }
                            }
                            "${farmItem.farmCode} $farmItemName"
                        }
                        // The index is only checked against -1, so it must already lie within the
                        // farm list.
                        val farm = farms.value[selectedFarmIndex.value]
                        // The StateAction is remembered with showOnFarmClick as key, so one
                        // instance survives recompositions until the state object itself changes.
                        val farmModifier = Modifier
                            .weight(1f, fill = false)
                            .semantics(mergeDescendants = false, properties = FarmNameSemantics)
                            .clickable(onClick = remember(showOnFarmClick) { StateAction(showOnFarmClick, 13) })
                        // A name that is the literal text "null" falls back to Farm_Name__c from
                        // the details, or to empty; with code 1234 and no usable name the label
                        // becomes "1234 " with a trailing space.
                        var farmName = farm.farmName
                        if (farmName == "null") {
                            val details = farm.farmDetails
                            farmName = if (details != null && details.optString("Farm_Name__c") != "null") {
                                details.optString("Farm_Name__c") ?: ""
                            } else {
                                ""
                            }
                        }
                        Text(
                            text = "${farm.farmCode} $farmName",
                            modifier = farmModifier,
                            color = colorResource(R.color.white_all),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.body1,
                        )
                    } else {
                        // While loading, the placeholder keeps the same weight and stays clickable
                        // through its own remembered StateAction.
                        val loadingModifier = Modifier
                            .weight(1f, fill = false)
                            .semantics(mergeDescendants = false, properties = LoadingTextSemantics)
                            .clickable(onClick = remember(showOnFarmClick) { StateAction(showOnFarmClick, 14) })
                        Text(
                            text = "Loading Farm Data...",
                            modifier = loadingModifier,
                            color = colorResource(R.color.white_all),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.body1,
                        )
                    }
                    // The caret appears only when there are two or more farms.
                    if (farms.value.size > 1) {
                        Icon(
                            painter = painterResource(R.drawable.ic_caret_down),
                            tint = colorResource(R.color.white_all),
                            contentDescription = "null",
                            modifier = Modifier
                                .padding(8.dp)
                                .align(Alignment.CenterVertically)
                                .clickable(onClick = remember(showOnFarmClick) { StateAction(showOnFarmClick, 15) }),
                        )
                    }
                }
                // The chevron pair follows the same two-or-more-farms rule.
                Row(modifier = Modifier.align(Alignment.CenterVertically)) {
                    if (farms.value.size > 1) {
                        // Both chevrons use the same drawable, and the first gets an extra
                        // modifier step before its click handler; each FarmSelectionAction is
                        // built anew per composition, but both share the remembered
                        // lastFarmSwitch, so one throttle covers both.
                        Icon(
                            painter = painterResource(R.drawable.ic_white_chevron_right),
                            tint = colorResource(R.color.white_all),
                            contentDescription = "",
                            modifier = androidx.compose.ui.draw.a_2.h(Modifier.padding(start = 8.dp, end = 22.dp))
                                .clickable(onClick = FarmSelectionAction(lastFarmSwitch, viewModel, 9)),
                        )
                        Icon(
                            painter = painterResource(R.drawable.ic_white_chevron_right),
                            tint = colorResource(R.color.white_all),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 22.dp, end = 8.dp)
                                .clickable(onClick = FarmSelectionAction(lastFarmSwitch, viewModel, 10)),
                        )
                    }
                }
            }
            // The menu's visibility follows showOnFarmClick, and dismissing it goes through a
            // remembered StateAction on that same flag.
            DropdownMenu(
                expanded = showOnFarmClick.value,
                onDismissRequest = remember(showOnFarmClick) { StateAction(showOnFarmClick, 16) },
                modifier = z.a1_2.p(Modifier).background(colorResource(R.color.white_background)),
            ) {
                // The cast relies on the branch above having stored the label list in headerTitle;
                // the content is applied to the menu's own scope.
                DropdownMenuContent(headerTitle as MutableState<List<String>>, viewModel, showOnFarmClick, 2)(this)
            }
        }
    }
}

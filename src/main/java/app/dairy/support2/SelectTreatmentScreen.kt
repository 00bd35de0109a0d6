/*
 * Lets the user pick a treatment drug from a recently used list and a grouped list of available
 * drugs, both narrowed by a shared search field. Data come from DorneRaViewModel:
 * loadTreatmentDrugs is called once, syncRecentlyUsed is given displayNames whenever recentlyUsed
 * changes, and availableDrugs is rewritten during composition so names in displayNames drop out of
 * its groups. Picking a drug in either section calls selectDrug and pops the back stack. The
 * search text, focus, active and no-results states are passed to DrugSearchField, and their values
 * decide header visibility and whether the error text replaces both lists.
 */
@file:JvmName("DairyUiHelpers")
@file:JvmMultifileClass

package app.dairy.support2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.application.dairy.diary.dornera.presentation.AvailableDrugsSection
import com.application.dairy.diary.dornera.presentation.DrugOption
import com.application.dairy.diary.dornera.presentation.DrugSearchField
import com.application.dairy.diary.dornera.presentation.RecentDrugsSection
import com.application.dairy.diary.dornera.presentation.TreatmentHeader
import com.fonterra.dairydiary.beta1.R
import g0.d9_2
import app.dornera.ui.DorneRaViewModel

/**
 * The title defaults to "Select Treatment" and is passed to TreatmentHeader.
 */
@Composable
fun SelectTreatmentScreen(
    navController: NavHostController,
    vm: DorneRaViewModel,
    title: String="Select Treatment",
) {
    // When this flag and isSearchActive are both true, the error text replaces both drug sections.
    val showNoProductErrorMessage = remember { mutableStateOf(false) }
    val isSearchActive = remember { mutableStateOf(false) }
    val isSearchFocused = remember { mutableStateOf(false) }
    // The selection is recorded before popping back.
    val onDrugSelected = { drugName: String ->
        vm.selectDrug(drugName)
        navController.popBackStack()
    }
    // The remembered empty list is only the starting value. This local is reassigned from filters
    // on each composition in which filters is non-empty.
    var drugNames: List<String> = remember { emptyList() }
    val filters = vm.treatmentDrugs
    if (filters.size > 0) {
        drugNames = filters.map { it.name }
    }
    // Names are only ever appended and deduplicated, so an entry never leaves this list. Order
    // follows first appearance: for example, ["A"] plus ["B", "A"] gives ["A", "B"].
    val displayNames = remember { mutableStateOf<List<String>>(emptyList()) }
    if (filters.size > 0) {
        displayNames.value = (displayNames.value + drugNames).distinct()
    }
    // Keying on Unit loads the drugs once per entry into composition. Later compositions read the
    // loaded treatmentDrugs.
    LaunchedEffect(Unit) {
        vm.loadTreatmentDrugs()
    }
    var drugOptions: List<DrugOption> = remember { emptyList() }
    val lifeCycleOwner = LocalLifecycleOwner.current
    if (vm.animalId.value.isEmpty() && vm.mobId.value.isEmpty()) {
        DisposableEffect(lifeCycleOwner) {
            onDispose { }
        }
    } else {
        DisposableEffect(lifeCycleOwner) {
            onDispose { }
        }
    }
    // This re-runs whenever the recentlyUsed state object changes, and it hands syncRecentlyUsed
    // the displayNames state itself.
    LaunchedEffect(vm.recentlyUsed) {
        vm.syncRecentlyUsed(displayNames)
    }
    if (filters.size > 0) {
        for (drug in filters) {
            drugOptions = filters.map { DrugOption(it.name, it.details) }
        }
    }
    if (filters.size > 0) {
        displayNames.value = (displayNames.value + drugOptions.map { it.name }).distinct()
    }
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(colorResource(R.color.white_background))
    ) {
        // The search text is remembered inside this column and read by both sections below.
        val searchText = remember { mutableStateOf(TextFieldValue("")) }
        AnimatedVisibility(visible = !isSearchFocused.value) {
            // The header hides while the search field has focus.
            TreatmentHeader(title, navController)
        }
        val selectedDrug = vm.selectedDrug
        if (filters.size > 0) {
            // The currently selected drug is left out of the names passed to the available list.
            drugNames = filters.filter { it.name != selectedDrug.value }.map { it.name }
        }
        // The state is handed to DrugSearchField, and its current value goes to
        // AvailableDrugsSection.
        val showAll = remember { mutableStateOf(false) }
        // This is initialised once from recentlyUsed and is not refreshed here when that list
        // changes.
        val isRecentEmpty = remember { mutableStateOf(vm.recentlyUsed.value.isEmpty()) }
        DrugSearchField(
            value = searchText,
            showAll = showAll,
            onFocusChanged = { focused -> isSearchFocused.value = focused },
            noResults = showNoProductErrorMessage,
            isSearching = isSearchActive,
            isRecentEmpty = isRecentEmpty
        )
        // The no-results message shows only while a search is active.
        if (showNoProductErrorMessage.value && isSearchActive.value) {
            // The message uses the same padding and style as the list rows.
            Text(
                text = "Sorry, we can\u2019t find this drug.",
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                color = colorResource(R.color.black),
                fontWeight = z1.o_2.l,
                textAlign = TextAlign.Center,
                style = d9_2.a.current.i
            )
        } else {
            val availableDrugs = vm.availableDrugs
            val groupedDrugs = availableDrugs.value
            // Drugs already listed as recently used are left out of the grouped list
            availableDrugs.value = if (groupedDrugs != null) {
                // For example, groups {"X": ["A", "B"], "Y": ["A"]} with displayNames ["A"] become
                // {"X": ["B"]}. Group Y is dropped once it is empty.
                groupedDrugs
                    .mapValues { entry -> entry.value.filter { !displayNames.value.contains(it) }.toList() }
                    .filter { it.value.isNotEmpty() }
            } else {
                // A null map of groups is replaced with an empty map, so the available section
                // never sees null.
                emptyMap()
            }
            Divider(
                modifier = Modifier.padding(top = 12.dp),
                color = colorResource(R.color.hint_color)
            )
            Column(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .semantics { }
            ) {
                // Matching is case-insensitive substring matching. An empty search matches every
                // recent drug.
                val recentMatches = displayNames.value.filter {
                    it.contains(searchText.value.text, ignoreCase = true)
                }
                // The section gets the search-filtered names, but isEmpty comes from the full
                // displayNames. An empty search result still counts as a non-empty recent list.
                RecentDrugsSection(
                    title = "RECENTLY USED",
                    drugs = recentMatches,
                    onDrugSelected = onDrugSelected,
                    selectedDrug = selectedDrug,
                    loadingState = vm.isDrugListLoading,
                    isEmpty = displayNames.value.isEmpty(),
                    showHeader = true,
                    noResults = showNoProductErrorMessage,
                    selectedDrugName = vm.selectedDrugName
                )
                // The arguments are positional. It receives the raw search text, showAll's current
                // value and drugNames without the selected drug, alongside the filtered
                // availableDrugs state.
                AvailableDrugsSection(
                    "AVAILABLE DRUGS",
                    availableDrugs,
                    onDrugSelected,
                    searchText.value.text,
                    selectedDrug,
                    vm.selectedDrugName,
                    vm.drugCategories,
                    vm.isDrugListLoading,
                    showAll.value,
                    drugNames,
                    isSearchActive
                )
            }
        }
    }
}

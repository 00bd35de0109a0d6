package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController

/*
 * The drug selection list's parts (app.dairy.support2.SelectTreatmentScreen, route
 * TreatmentSelection/{TITLE}): its header, its search field and its two lists (recently used drugs,
 * available drugs by category). A drug is picked by pressing its name.
 */

/** A drug of the list: its name and details (the recent treatments' drugs, DorneRaViewModel.treatmentDrugs). */
data class DrugOption(val name: String, val details: String)

/** The list's header: back to the screen before, and the title. */
@Composable
fun TreatmentHeader(title: String, navController: NavHostController) {
    ScreenTopBar(null, true, "Back", title, null, navController, false, false, null, null)
}

/** How many drugs of a category show before "Show all" is chosen (or a search is typed). */
private const val CATEGORY_PREVIEW = 5

/**
 * The search field: the text typed (value), whether a search is active (isSearching: text typed),
 * a "Show all" choice (showAll) while the list has no recent drugs to offer first (isRecentEmpty is
 * shown as the hint). A new text clears the "not found" message (noResults) until the lists look again.
 */
@Composable
fun DrugSearchField(
    value: MutableState<TextFieldValue>,
    showAll: MutableState<Boolean>,
    onFocusChanged: (Boolean) -> Unit,
    noResults: MutableState<Boolean>,
    isSearching: MutableState<Boolean>,
    isRecentEmpty: MutableState<Boolean>,
) {
    Column {
        TextField(value = value.value, onValueChange = {
            value.value = it
            isSearching.value = it.text.isNotBlank()
            noResults.value = false
            onFocusChanged(it.text.isNotEmpty())
        })
        if (isRecentEmpty.value && !isSearching.value) Text("No recently used drugs")
        Text(if (showAll.value) "Show less" else "Show all", modifier = Modifier.clickable { showAll.value = !showAll.value })
    }
}

/**
 * The recently used drugs that match the search (drugs), under title; the picked one (selectedDrugName)
 * marked. With recent drugs but none matching, the search finds nothing here (noResults).
 */
@Composable
fun RecentDrugsSection(
    title: String,
    drugs: List<String>,
    onDrugSelected: (String) -> Any?,
    selectedDrug: MutableState<*>,
    loadingState: MutableState<Boolean>,
    isEmpty: Boolean,
    showHeader: Boolean,
    noResults: MutableState<Boolean>,
    selectedDrugName: MutableState<String>,
) {
    noResults.value = !isEmpty && drugs.isEmpty()
    if (isEmpty || drugs.isEmpty()) return
    Column {
        if (showHeader) Text(title)
        if (loadingState.value) Text("Loading...")
        for (drug in drugs) {
            DrugName(drug, drug == selectedDrugName.value || drug == selectedDrug.value, onDrugSelected)
        }
    }
}

/**
 * The available drugs by category (availableDrugs, in the order of categories), those matching the
 * search text when a search is active, else the first few of each unless showAll; drugs offered as
 * recent treatments' drugs (drugNames) are not repeated; the picked one marked.
 */
@Composable
fun AvailableDrugsSection(
    title: String,
    availableDrugs: MutableState<Map<String, List<String>>>,
    onDrugSelected: (String) -> Any?,
    searchText: String,
    selectedDrug: MutableState<*>,
    selectedDrugName: MutableState<String>,
    categories: MutableState<List<String>>,
    loadingState: MutableState<Boolean>,
    showAll: Boolean,
    drugNames: List<String>,
    isSearchActive: MutableState<Boolean>,
) {
    Column {
        Text(title)
        if (loadingState.value) {
            Text("Loading...")
            return@Column
        }
        val byCategory = availableDrugs.value
        val order = categories.value.filter { it in byCategory.keys } + byCategory.keys.filter { it !in categories.value }
        for (category in order) {
            var drugs = byCategory[category].orEmpty().filter { it !in drugNames }
            if (isSearchActive.value) {
                drugs = drugs.filter { it.contains(searchText.trim(), ignoreCase = true) }
            } else if (!showAll) {
                drugs = drugs.take(CATEGORY_PREVIEW)
            }
            if (drugs.isEmpty()) continue
            Text(category)
            for (drug in drugs) {
                DrugName(drug, drug == selectedDrugName.value || drug == selectedDrug.value, onDrugSelected)
            }
        }
    }
}

@Composable
private fun DrugName(name: String, picked: Boolean, onDrugSelected: (String) -> Any?) {
    Text(if (picked) "* $name" else name, modifier = Modifier.clickable { onDrugSelected(name) })
}

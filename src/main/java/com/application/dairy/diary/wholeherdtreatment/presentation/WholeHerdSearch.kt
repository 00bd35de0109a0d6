package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.treatment.sync.TreatmentPlanViewModel
import kotlinx.coroutines.CoroutineScope

// The whole-herd drug search (AppUtils.WholeHerdTreatmentScreen): its form state, its two load
// effects, its header, its search field and the field's change handler.

/**
 * The drug search's form: the text typed (it starts from the plan's name), the product names it
 * searches (the farm's recent whole-herd drugs), the extra options always offered ("Other", whose
 * detail asks for a description), whether the header is hidden, and the field's focus and error.
 */
class WholeHerdSearchState(name: String) {
    val searchText: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(name))
    val options: MutableState<List<String>> = mutableStateOf(emptyList())
    val extraOptions: MutableState<List<String>> = mutableStateOf(listOf("Other"))
    val hideHeader: MutableState<Boolean> = mutableStateOf(false)
    val inputState: MutableState<Boolean> = mutableStateOf(false)
    val inputErrorState: MutableState<Boolean> = mutableStateOf(false)

    /** The recent drug names the view model holds, as the options (blank and repeated names left out). */
    fun takeOptions(vm: TreatmentPlanViewModel) {
        options.value = vm.recentlyUsed.map { it.toString() }.filter { it.isNotBlank() }.distinct()
    }
}

/** The form kept across recompositions of the search screen (kotlinx.coroutines.c0_2.x0). */
@Composable
fun rememberWholeHerdSearchState(name: String): WholeHerdSearchState = remember { WholeHerdSearchState(name) }

/** On entering the screen: loads the farm's recent whole-herd drugs (as the WHT refresh does) and shows those held. */
class WholeHerdLoadEffect(
    private val vm: TreatmentPlanViewModel,
    private val formState: WholeHerdSearchState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.searchDrugs("WHT")
        formState.takeOptions(vm)
    }
}

/** Each time the view model's drug names change (refreshKey): shows them as the options. */
class WholeHerdRefreshEffect(
    private val vm: TreatmentPlanViewModel,
    private val formState: WholeHerdSearchState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = formState.takeOptions(vm)
}

/** The search's header: its title and Cancel, which goes back to the drug detail. */
class WholeHerdHeader(private val navController: NavHostController) : (androidx.compose.animation.AnimatedVisibilityScope) -> Unit {
    override fun invoke(scope: androidx.compose.animation.AnimatedVisibilityScope) {
        Row(modifier = Modifier.padding(12.dp)) {
            Text("Select product")
            Text("Cancel", modifier = Modifier.padding(start = 12.dp).clickable { navController.popBackStack() })
        }
    }
}

/**
 * The search field's change (kind 2, the only kind the screen builds): keeps the text typed, clears
 * the error and hides the header while a text is typed.
 */
class WholeHerdSearchChange(private val formState: WholeHerdSearchState, private val kind: Int) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        formState.searchText.value = value
        formState.inputErrorState.value = false
        formState.hideHeader.value = value.text.isNotEmpty()
    }
}

/**
 * The search field (kotlin.jvm.internal.k_2.h): the text typed, handed to onChange; a change opens the
 * option list (expanded); the field shows an error while inputErrorState is raised, and "No products
 * found" while there are none to offer.
 */
@Composable
fun WholeHerdSearchField(
    searchText: MutableState<TextFieldValue>,
    expanded: MutableState<Boolean>,
    onChange: (TextFieldValue) -> Unit,
    inputErrorState: MutableState<Boolean>,
    noOptions: MutableState<Boolean>,
) {
    TextField(
        value = searchText.value,
        onValueChange = {
            onChange(it)
            expanded.value = true
        },
        isError = inputErrorState.value,
        label = { Text("PRODUCT NAME") },
    )
    if (noOptions.value) {
        Text("No products found")
    }
}

/**
 * The search field with an action and no no-results line (kotlin.jvm.internal.k_2.o, TreatmentScreenLambda
 * kind 1): the same field as WholeHerdSearchField, its "No products found" line never raised.
 */
@Composable
fun WholeHerdSearchFieldWithAction(
    searchText: MutableState<TextFieldValue>,
    expanded: MutableState<Boolean>,
    onChange: (TextFieldValue) -> Unit,
    inputErrorState: MutableState<Boolean>,
) {
    WholeHerdSearchField(searchText, expanded, onChange, inputErrorState, remember { mutableStateOf(false) })
}

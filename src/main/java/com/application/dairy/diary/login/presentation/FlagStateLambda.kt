package com.application.dairy.diary.login.presentation

/** The treatment lists' search field's change (TreatmentPagerContent, kind 0): raises the flag it is given. */
class FlagStateLambda(private val flag: k0.a1_2<Any?>, private val kind: Int) : oq.c_2 {
    override fun invoke(p1: Any?): Any? {
        flag.value = true
        return Unit
    }
}

/** The Completed page's search field (kotlin.jvm.internal.k_2.h with its states left out): the drug search's field showing what is typed, no error shown. */
@androidx.compose.runtime.Composable
fun treatmentSearchField(
    searchText: androidx.compose.runtime.MutableState<androidx.compose.ui.text.input.TextFieldValue>,
    expanded: androidx.compose.runtime.MutableState<Boolean>,
    onChange: (androidx.compose.ui.text.input.TextFieldValue) -> Unit,
) {
    val none = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
    com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdSearchField(searchText, expanded, {
        searchText.value = it
        onChange(it)
    }, none, none)
}

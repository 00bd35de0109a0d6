/*
 * Fills a lazy list for one of several screens, chosen by kind: kind 1 the treatment form, kinds 3
 * and 4 two disease sections, and any other kind the settings item that the secondary constructor
 * builds with kind 5. invoke casts its argument to a LazyListBuilder and hands it to
 * buildLazyColumn, which adds items through LazyListBuilder.item, mostly as composable lambdas
 * wrapped by AppUtils2.composableLambda with a fixed key. The nine untyped slots carry different
 * objects for each kind and are cast where used, so a slot of the wrong type throws only when its
 * branch runs. For kind 1, the items shown depend on the current values of the view model's texts
 * and drug selection list.
 */
package app.diary.forms

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.compose.foundation.lazy.layout.DrugRowContent
import com.application.dairy.diary.dornera.presentation.AddCowButtonItem
import app.dornera.ui.CowDiseaseInfo
import com.application.dairy.diary.dornera.presentation.DiseaseSectionItem
import com.application.dairy.diary.dornera.presentation.DoseComposables
import com.application.dairy.diary.dornera.presentation.MeatWithholdingContent
import com.application.dairy.diary.dornera.presentation.TreatmentDrugItemContent
import com.application.dairy.diary.dornera.presentation.TreatmentFormItemContent
import com.application.dairy.diary.dornera.presentation.TreatmentFormLambda
import com.application.dairy.diary.dornera.presentation.TreatmentItemContent
import com.application.dairy.diary.dornera.presentation.TreatmentSectionLambda
import com.application.dairy.diary.dornera.presentation.TreatmentSelectionSingletons
import com.application.dairy.diary.osam.presentation.DiseaseSectionHeader
import com.application.dairy.diary.osam.presentation.SickContentPairHolder
import com.application.dairy.diary.settings.FeedbackScreenItem
import com.bumptech.glide.AppUtils2
import app.database.EncryptedCursor
import app.database.StoredValue
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import lazylist.LazyListBuilder
import liststate.ListStateHolder
import material.DrawerController
import app.widget.NavigationHelper
import diagnostics.flow.OsamViewModel
import runtime.MutableStateHolder
import app.dornera.ui.DorneRaViewModel
import treatment.DrugSelection
import defaults.ComposeModifier
import app.sync4.DiaryViewModel

/**
 * The AddAnimal form's (kind 1), the disease sections' (kinds 3 and 4) and the settings screen's
 * (kind 5) lists of LazyColumnContentLambda, moved out of it with their text unchanged; they go back
 * once the names they call stand in the build. Its slots are the same nine.
 */
class LazyColumnContentLambdaKinds(
    val uiState: Any?,
    val stateHolder: Any?,
    val scope: Any?,
    val drawerState: Any?,
    val userDetails: Any?,
    val context: Any?,
    val sharedPreferences: Any?,
    val savedStateHandle: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /** Settings screen variant (kind 5), carrying the app version string. */
    constructor(
        stateValue: MutableStateHolder?,
        coroutineScope: CoroutineScope?,
        navigationHelper: NavigationHelper?,
        drawerController: DrawerController?,
        diaryViewModel: DiaryViewModel?,
        context: Context?,
        secondStateValue: MutableStateHolder?
    ) : this(
        stateValue,
        navigationHelper,
        drawerController,
        diaryViewModel,
        context,
        "3.0.6(12)",
        coroutineScope,
        secondStateValue,
        5
    )

    /**
     * Items are added in a fixed order per kind, and the order of the item calls is the order of
     * the rows in the list.
     */
    fun buildLazyColumn(
        lazyList: LazyListBuilder,
    ) {
        when (kind) {
            1 -> {
                // For kind 1, the header and the form item come first whatever the state.
                LazyListBuilder.item(lazyList, null, DoseComposables.headerItem, 3)
                // This is a non-null cast, so kind 1 needs a DorneRaViewModel in uiState, and a
                // null there throws.
                val tbState = uiState as DorneRaViewModel
                LazyListBuilder.item(
                    lazyList,
                    null,
                    AppUtils2.composableLambda(
                        TreatmentFormItemContent(
                            stateHolder as ComposeModifier?,
                            tbState,
                            scope as Function0<*>?,
                            0
                        ),
                        -637524089,
                        true
                    ),
                    3
                )
                // The comparison uses equals, so only the exact value "Other" adds the extra item;
                // "other" or null does not.
                if (tbState.dateText.value == "Other") {
                    LazyListBuilder.item(
                        lazyList,
                        null,
                        AppUtils2.composableLambda(
                            TreatmentItemContent(tbState, 0),
                            -1968344861,
                            true
                        ),
                        3
                    )
                }
                // These hold the state objects, not their values, so each check below reads .value
                // afresh.
                val dateText = tbState.dateText
                val dateTextBlank = (dateText.value as CharSequence).isBlank()
                val secondaryText = tbState.secondaryText
                val primaryText = tbState.primaryText
                // firstSelection indexes [0] and fails on an empty list; each use sits behind a
                // size test that short-circuits first.
                val drugSelections = tbState.drugSelections

                // Re-reads the list on every call, like each separate access of the state
                fun firstSelection() = (drugSelections.value as List<*>)[0] as DrugSelection

                // This chooses the middle section. A blank date, or the date "Other" with blank
                // other text, falls to the else branch; for example, date "Other" with other text
                // "" shows the form lambda built from the drawerState slot.
                if (!dateTextBlank && (dateText.value != "Other" ||
                            !(tbState.otherText.value as TextFieldValue).styledText.text.isBlank())
                ) {
                    // Variant 0 needs exactly one selection that is still empty: no selected
                    // items, a blank name, and empty dose, frequency and duration. Testing size ==
                    // 1 first keeps firstSelection from running on any other list.
                    if (!(dateText.value as CharSequence).isBlank() && (drugSelections.value as List<*>).size == 1
                        && (firstSelection().selectedItems.value as List<*>).isEmpty()
                        && (firstSelection().nameValue.value as TextFieldValue).styledText.text.isBlank()
                        && (firstSelection().doseValue.value as TextFieldValue).styledText.text.length == 0
                        && (firstSelection().frequencyValue.value as TextFieldValue).styledText.text.length == 0
                        && (firstSelection().durationValue.value as TextFieldValue).styledText.text.length == 0
                    ) {
                        LazyListBuilder.item(
                            lazyList,
                            null,
                            AppUtils2.composableLambda(
                                TreatmentSectionLambda(0, userDetails as NavigationHelper?, tbState),
                                535190045,
                                true
                            ),
                            3
                        )
                    } else if (!(dateText.value as CharSequence).isBlank() && (drugSelections.value as List<*>).isEmpty()) {
                        // This is reached only when the list is not a single empty selection; an
                        // empty list gives variant 1.
                        LazyListBuilder.item(
                            lazyList,
                            null,
                            AppUtils2.composableLambda(
                                TreatmentSectionLambda(1, userDetails as NavigationHelper?, tbState),
                                -884133986,
                                true
                            ),
                            3
                        )
                    } else if (!(dateText.value as CharSequence).isBlank() && (drugSelections.value as List<*>).size < 20
                        && (primaryText.value as CharSequence).length == 0
                        && (secondaryText.value as CharSequence).length == 0
                    ) {
                        // Variant 2 needs fewer than 20 selections and both primary and secondary
                        // text empty. For example, 3 filled selections with both texts empty give
                        // variant 2, while 20 selections give none of the three variants.
                        LazyListBuilder.item(
                            lazyList,
                            null,
                            AppUtils2.composableLambda(
                                TreatmentSectionLambda(2, userDetails as NavigationHelper?, tbState),
                                1991509279,
                                true
                            ),
                            3
                        )
                    }
                } else {
                    // Shown in place of any treatment section while the date is blank, or while it
                    // is "Other" and the other text is blank.
                    LazyListBuilder.item(
                        lazyList,
                        null,
                        AppUtils2.composableLambda(
                            TreatmentFormLambda(drawerState as ListStateHolder?, 0),
                            939640998,
                            true
                        ),
                        3
                    )
                }
                // This is the exact negation of the single-empty-selection test (without the date
                // check), so drug rows are added whenever that case does not hold; for example,
                // one selection with dose "5" shows its row. An empty list passes size != 1, but
                // the loop then adds no rows.
                if ((drugSelections.value as List<*>).size != 1
                    || !(firstSelection().selectedItems.value as Collection<*>).isEmpty()
                    || !(firstSelection().nameValue.value as TextFieldValue).styledText.text.isBlank()
                    || (firstSelection().doseValue.value as TextFieldValue).styledText.text.length > 0
                    || (firstSelection().frequencyValue.value as TextFieldValue).styledText.text.length > 0
                    || (firstSelection().durationValue.value as TextFieldValue).styledText.text.length > 0
                ) {
                    // The navigation helper and context are cast once and shared by every row.
                    val selections = drugSelections.value as Iterable<*>
                    val navigationHelper = userDetails as NavigationHelper?
                    val appContext = context as Context?
                    selections.forEachIndexed { index, item ->
                        val selection = item as DrugSelection
                        // One row per selection, given its zero-based index together with the view
                        // model.
                        LazyListBuilder.item(
                            lazyList,
                            null,
                            AppUtils2.composableLambda(
                                DrugRowContent(selection, index, tbState, navigationHelper, appContext, 1),
                                -1975796908,
                                true
                            ),
                            3
                        )
                    }
                }
                if ((drugSelections.value as List<*>).size >= 0) {
                    // The add button takes the sharedPreferences slot as its click callback (a
                    // Function0) and sits after the drug rows.
                    LazyListBuilder.item(
                        lazyList,
                        null,
                        AppUtils2.composableLambda(
                            AddCowButtonItem(0, sharedPreferences as Function0<*>?, tbState),
                            1790034283,
                            true
                        ),
                        3
                    )
                }
                // Shown when there are 20 or more selections or either text is non-empty, the very
                // cases that rule out variant 2; for example, 20 selections add this item.
                if ((drugSelections.value as List<*>).size >= 20
                    || (primaryText.value as CharSequence).length != 0
                    || (secondaryText.value as CharSequence).length != 0
                ) {
                    LazyListBuilder.item(
                        lazyList,
                        null,
                        AppUtils2.composableLambda(
                            MeatWithholdingContent(savedStateHandle as MutableStateHolder?, 0),
                            1548336970,
                            true
                        ),
                        3
                    )
                }
            }
            // Kind 3 reads two boolean states; only when both are true does one merged item stand
            // for both sections.
            3 -> {
                val flagState = uiState as MutableStateHolder
                // Both casts are non-null and the values must be Booleans; stateHolder is read
                // only if flagState is true, because && short-circuits.
                if (flagState.value as Boolean && (stateHolder as MutableStateHolder).value as Boolean) {
                    LazyListBuilder.item(lazyList, null, TreatmentSelectionSingletons.mergedItem, 3)
                } else {
                    LazyListBuilder.item(lazyList, null, TreatmentSelectionSingletons.separatedItem, 3)
                    // Otherwise the separated item comes first, followed by two section items that
                    // share the disease info and view model. Variant 0 takes the scope list, the
                    // context state and flagState.
                    val diseaseInfo = drawerState as CowDiseaseInfo?
                    val tbState = userDetails as DorneRaViewModel?
                    LazyListBuilder.item(
                        lazyList,
                        null,
                        AppUtils2.composableLambda(
                            DiseaseSectionItem(
                                scope as List<*>?,
                                diseaseInfo,
                                tbState,
                                context as MutableStateHolder?,
                                flagState,
                                0
                            ),
                            -1481333879,
                            true
                        ),
                        3
                    )
                    // Variant 1 takes the sharedPreferences list, the savedStateHandle state and
                    // stateHolder, the second flag in the merge test, so each section gets its own
                    // flag.
                    LazyListBuilder.item(
                        lazyList,
                        null,
                        AppUtils2.composableLambda(
                            DiseaseSectionItem(
                                sharedPreferences as List<*>?,
                                diseaseInfo,
                                tbState,
                                savedStateHandle as MutableStateHolder?,
                                stateHolder as MutableStateHolder?,
                                1
                            ),
                            -474652632,
                            true
                        ),
                        3
                    )
                }
            }
            // This has the same shape as kind 3, but uses the sick-content items,
            // DiseaseSectionHeader, and an OsamViewModel from userDetails in place of the
            // treatment ones.
            4 -> {
                val flagState = uiState as MutableStateHolder
                if (flagState.value as Boolean && (stateHolder as MutableStateHolder).value as Boolean) {
                    LazyListBuilder.item(lazyList, null, SickContentPairHolder.mergedItem, 3)
                } else {
                    // For example, flagState true and stateHolder false add this separated item
                    // and then both headers.
                    LazyListBuilder.item(lazyList, null, SickContentPairHolder.separatedItem, 3)
                    val diseaseInfo = drawerState as CowDiseaseInfo?
                    val osamViewModel = userDetails as OsamViewModel?
                    LazyListBuilder.item(
                        lazyList,
                        null,
                        AppUtils2.composableLambda(
                            DiseaseSectionHeader(
                                scope as List<*>?,
                                diseaseInfo,
                                osamViewModel,
                                context as MutableStateHolder?,
                                flagState,
                                0
                            ),
                            -9599391,
                            true
                        ),
                        3
                    )
                    LazyListBuilder.item(
                        lazyList,
                        null,
                        AppUtils2.composableLambda(
                            DiseaseSectionHeader(
                                sharedPreferences as List<*>?,
                                diseaseInfo,
                                osamViewModel,
                                savedStateHandle as MutableStateHolder?,
                                stateHolder as MutableStateHolder?,
                                1
                            ),
                            1869927232,
                            true
                        ),
                        3
                    )
                }
            }
            else -> {
                // The slots follow the secondary constructor: uiState and savedStateHandle hold
                // its two state values, stateHolder the navigation helper, scope the drawer
                // controller, drawerState the view model, userDetails the Android context, context
                // the version string and sharedPreferences the coroutine scope. Any kind other
                // than 1, 3 and 4 ends up here; the casts are nullable, so null slots pass, but
                // slots of the wrong type throw.
                LazyListBuilder.item(
                    lazyList,
                    null,
                    AppUtils2.composableLambda(
                        FeedbackScreenItem(
                            uiState as MutableStateHolder?,
                            sharedPreferences as CoroutineScope?,
                            stateHolder as NavigationHelper?,
                            scope as DrawerController?,
                            drawerState as DiaryViewModel?,
                            userDetails as Context?,
                            context as String?,
                            savedStateHandle as MutableStateHolder?
                        ),
                        1581033673,
                        true
                    ),
                    3
                )
            }
        }
    }

    /**
     * The argument must be a LazyListBuilder, and the result is always Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        buildLazyColumn(p1 as LazyListBuilder)
        return Unit
    }
}

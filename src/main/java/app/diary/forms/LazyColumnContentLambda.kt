/*
 * Depending on the kind fixed at construction, this code either adds the treatment form's rows to
 * a lazy list or runs a database query and returns the result wrapped in an EncryptedCursor. The
 * eight untyped constructor values mean different things per kind: for kind 2 they are the view
 * model, a modifier, callbacks and a widget, and for a query they are the arguments of
 * SQLiteDatabase.query. invoke chooses the path and hands kinds 1 to 5 to buildLazyColumn.
 */
package app.diary.forms

import android.database.sqlite.SQLiteDatabase
import com.application.dairy.diary.dornera.presentation.AddCowButtonItem
import com.application.dairy.diary.dornera.presentation.MeatWithholdingContent
import com.application.dairy.diary.dornera.presentation.TreatmentFormItemContent
import com.application.dairy.diary.dornera.presentation.TreatmentItemContent
import com.bumptech.glide.AppUtils2
import app.database.EncryptedCursor
import app.database.StoredValue
import kotlin.jvm.internal.Lambda
import lazylist.LazyListBuilder
import app.widget.ContextWidget
import app.dornera.ui.DorneRaViewModel

/**
 * One-argument lambda shared by several screens: kind 0 reacts to text field focus changes,
 * kinds 1 to 5 fill a LazyColumn, any other kind runs a database query. (Kind 0 is
 * LazyColumnComposeLambda's; kinds 1 and 3 to 5 are LazyColumnContentLambdaKinds'.)
 */
@Suppress("UNCHECKED_CAST")
class LazyColumnContentLambda(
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

    /**
     * This is public. Only kind 2 (the drug form) adds its items here.
     */
    fun buildLazyColumn(
        lazyList: LazyListBuilder,
    ) {
        // For kinds 1 and 3 to 5 the builder is returned unchanged.
        when (kind) {
            2 -> {
                // These casts throw ClassCastException unless uiState is a DorneRaViewModel and
                // stateHolder is a v0.l_2, so kind 2 must be built with those types.
                val tbState = uiState as DorneRaViewModel
                val modifier = stateHolder as v0.l_2
                // Rows appear in the order they are added: form part 1, one drug-specific row,
                // form parts 2 to 4, meat withholding, form part 5, then the optional add button.
                LazyListBuilder.item(
                    lazyList,
                    null,
                    AppUtils2.composableLambda(
                        TreatmentFormItemContent(tbState, modifier, scope as () -> Unit, 1),
                        -1281180370,
                        true
                    ),
                    3
                )
                // This test and the one below are exact opposites, so exactly one
                // TreatmentItemContent row is added. For example, "OTHER" gives variant 1. A null
                // drug makes equals return false here, so it gets variant 2.
                if ((tbState.drug.value as String?).equals("Other", ignoreCase = true)) {
                    LazyListBuilder.item(
                        lazyList,
                        null,
                        AppUtils2.composableLambda(
                            TreatmentItemContent(tbState, 1),
                            -477150605,
                            true
                        ),
                        3
                    )
                }
                if (!(tbState.drug.value as String?).equals("other", ignoreCase = true)) {
                    LazyListBuilder.item(
                        lazyList,
                        null,
                        AppUtils2.composableLambda(
                            TreatmentItemContent(tbState, 2),
                            1335800092,
                            true
                        ),
                        3
                    )
                }
                // scope, drawerState, userDetails, context and sharedPreferences must each be a ()
                // -> Unit, passed to form parts 1 to 5 in that order.
                LazyListBuilder.item(
                    lazyList,
                    null,
                    AppUtils2.composableLambda(
                        TreatmentFormItemContent(tbState, modifier, drawerState as () -> Unit, 2),
                        1757309207,
                        true
                    ),
                    3
                )
                LazyListBuilder.item(
                    lazyList,
                    null,
                    AppUtils2.composableLambda(
                        TreatmentFormItemContent(tbState, modifier, userDetails as () -> Unit, 3),
                        302983926,
                        true
                    ),
                    3
                )
                LazyListBuilder.item(
                    lazyList,
                    null,
                    AppUtils2.composableLambda(
                        TreatmentFormItemContent(tbState, modifier, context as () -> Unit, 4),
                        -1151341355,
                        true
                    ),
                    3
                )
                LazyListBuilder.item(
                    lazyList,
                    null,
                    AppUtils2.composableLambda(
                        MeatWithholdingContent(tbState, modifier, 0),
                        1689300660,
                        true
                    ),
                    3
                )
                LazyListBuilder.item(
                    lazyList,
                    null,
                    AppUtils2.composableLambda(
                        TreatmentFormItemContent(modifier, tbState, sharedPreferences as () -> Unit, 5),
                        234975379,
                        true
                    ),
                    3
                )
                // Added only when a drug row is open (drugSelectionIndex) and there is more than one.
                if (tbState.drugSelectionIndex >= 0 && tbState.drugSelectionList.size > 1) {
                    // savedStateHandle must be a ContextWidget, but it is only cast when this
                    // button is added.
                    LazyListBuilder.item(
                        lazyList,
                        null,
                        AppUtils2.composableLambda(
                            AddCowButtonItem(3, savedStateHandle as ContextWidget, tbState),
                            -118525189,
                            true
                        ),
                        3
                    )
                }
            }
            else -> {
                // Kinds 1 and 3 to 5 are LazyColumnContentLambdaKinds'.
            }
        }
    }

    /**
     * Kinds 1 to 5 fill a list, and any other kind runs a query (kind 0, focus events, is in
     * LazyColumnComposeLambda). Each branch casts p1 to the type it needs.
     */
    override operator fun invoke(p1: Any?): Any? {
        // All five list kinds do the same work and return Unit. Only the builder's contents
        // differ, and that is decided by buildLazyColumn.
        when (kind) {
            1 -> {
                buildLazyColumn(p1 as LazyListBuilder)
                return Unit
            }

            2 -> {
                buildLazyColumn(p1 as LazyListBuilder)
                return Unit
            }

            3 -> {
                buildLazyColumn(p1 as LazyListBuilder)
                return Unit
            }

            4 -> {
                buildLazyColumn(p1 as LazyListBuilder)
                return Unit
            }

            5 -> {
                buildLazyColumn(p1 as LazyListBuilder)
                return Unit
            }

            else -> {
                // p1 must be an SQLiteDatabase. The fields fill query's slots in order: uiState is
                // the table, stateHolder the columns, scope the selection, and drawerState's
                // StoredValue list becomes the selection arguments. After those come userDetails
                // as group by, context as having, sharedPreferences as order by and
                // savedStateHandle as limit.
                val database = p1 as SQLiteDatabase
                // The query runs at once, and the caller gets the cursor inside an EncryptedCursor
                // rather than the raw cursor.
                return EncryptedCursor(
                    database.query(
                        uiState as String,
                        stateHolder as Array<String>?,
                        scope as String?,
                        StoredValue.toStringArray(drawerState as List<StoredValue>?),
                        userDetails as String?,
                        context as String?,
                        sharedPreferences as String?,
                        savedStateHandle as String?
                    )
                )
            }
        }
    }
}

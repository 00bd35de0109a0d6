/*
 * Reacts to a change in a text field's focus. When the incoming focus differs from the field's
 * own, it stores the new state. Then, if there is a text input host, it either restarts and syncs
 * an input session or ends it, and on gaining focus with a layout at hand it launches a task that
 * brings the field into view. Losing focus also clears the selection. The nine untyped slots are
 * read by casts: uiState is the field state, stateHolder the host, scope the current value,
 * drawerState the IME settings, userDetails the position mapping, context the selection
 * controller, sharedPreferences the coroutine scope and savedStateHandle the visibility requester.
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
import delegate.InputSessions
import focus.FocusInfo
import focus.FocusInfoImpl
import androidx.compose.ui.text.input.TextFieldValue
import input.KeyboardImeSettings
import input.PositionMapping
import input.TextInputHost
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lazylist.LazyListBuilder
import liststate.ListStateHolder
import material.DrawerController
import app.widget.NavigationHelper
import diagnostics.flow.OsamViewModel
import relocation.VisibilityRequester
import runtime.MutableStateHolder
import selection.SelectionController
import session.InputSessionActions
import app.dornera.ui.DorneRaViewModel
import treatment.DrugSelection
import defaults.ComposeModifier
import app.sync4.DiaryViewModel

/**
 * The Compose kind of LazyColumnContentLambda (0: a text field's focus change starts or ends its
 * input session), moved out of it with its text unchanged. Its slots are the same nine.
 */
class LazyColumnComposeLambda(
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
     * p1 must be a FocusInfoImpl, or the casts below throw; every path returns Unit, and every
     * kind other than 0 does nothing.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val focusInfo = p1 as FocusInfo
                val fieldState = uiState as TextFieldStateHolder
                // Read before the update, so an event that repeats the current focus does nothing:
                // with hadFocus true and isFocused() true, the whole block is skipped.
                val hadFocus = fieldState.hasFocus()
                val focusImpl = focusInfo as FocusInfoImpl
                if (hadFocus != focusImpl.isFocused()) {
                    val focused = focusImpl.isFocused()
                    // Stored before the session branch, which asks the field state for its focus
                    // again.
                    fieldState.focusedState.value = focused
                    // Without a host, the session and scrolling steps are skipped, but the focus
                    // is still stored and, on focus loss, the selection is still cleared.
                    val inputHost = stateHolder as TextInputHost?
                    if (inputHost != null) {
                        val fieldValue = scope as TextFieldValue?
                        val imeSettings = drawerState as KeyboardImeSettings?
                        val positionMapping = userDetails as PositionMapping?
                        if (fieldState.hasFocus()) {
                            // The new session is assigned to the field state first, so the sync
                            // call that follows gets a field state that already holds it; the
                            // value and position mapping passed are the ones captured above.
                            fieldState.inputSession = InputSessions.restart(
                                inputHost,
                                fieldValue,
                                fieldState.editProcessor,
                                imeSettings,
                                fieldState.onValueChange,
                                fieldState.onImeActionPerformed
                            )
                            InputSessionActions.syncSession(fieldState, fieldValue, positionMapping)
                        } else {
                            InputSessionActions.endSession(fieldState)
                        }
                        // Scrolling needs both focus and a layout result; if layoutResult() gives
                        // null, nothing is launched.
                        if (focusImpl.isFocused()) {
                            val layoutSnapshot = fieldState.layoutResult()
                            if (layoutSnapshot != null) {
                                // These casts run only on this path, so the coroutine scope slot
                                // has to be non-null only when a focused field has a layout.
                                val coroutineScope = sharedPreferences as CoroutineScope
                                val requester = savedStateHandle as VisibilityRequester?
                                coroutineScope.launch(
                                    block = BringIntoViewTask(
                                        requester,
                                        fieldValue,
                                        fieldState,
                                        layoutSnapshot,
                                        positionMapping,
                                        null
                                    )
                                )
                            }
                        }
                    }
                    // The cast to SelectionController is non-null, so the context slot must hold
                    // one whenever focus is lost; a null there throws.
                    if (!focusImpl.isFocused()) {
                        (context as SelectionController).clearSelection(null)
                    }
                }
                return Unit
            }
            else -> return Unit
        }
    }
}

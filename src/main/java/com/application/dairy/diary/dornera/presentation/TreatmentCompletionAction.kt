/*
 * Click action that either logs an analytics event or opens the treatment completion screen,
 * depending on its mode. Both public constructors fill the same untyped target, payload, extra and
 * state slots, and invoke casts them back by mode. Mode 3 reads them as a coroutine scope,
 * DiaryViewModel, AllTreatmentModel and host state. Modes 0 to 2 read them as an event-name
 * reference, entered text, suffix and boolean state. The logging path sends the name through
 * EnumNameMapper.logFirebaseEvent with a Farm_Source_ID parameter, and the completion path
 * prepares the diary view model and navigates.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import app.parsing.RecordPair
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.login.presentation.EmitZeroCoroutine2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.constants.EnumNameMapper
import app.sync3.AllTreatmentModel
import app.sync4.DiaryViewModel
import app.syvano.DorneRa
import app.treatment.ui.AppUtils

class TreatmentCompletionAction private constructor(
    val mode: Int,
    val isMenuEnabled: Boolean,
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val navigator: i4.z_2?,
    val state: Any?
) : () -> Unit {

    constructor(
        scope: CoroutineScope,
        diaryViewModel: DiaryViewModel,
        allTreatment: AllTreatmentModel,
        isMenuEnabled: Boolean,
        navigator: i4.z_2?,
        hostState: g0.u6_2
    ) : this(3, isMenuEnabled, scope, diaryViewModel, allTreatment, navigator, hostState)

    constructor(
        isMenuEnabled: Boolean,
        eventName: Ref.ObjectRef<String>,
        enteredName: String,
        suffix: String,
        navigator: i4.z_2?,
        state: MutableState<Boolean>,
        mode: Int
    ) : this(mode, isMenuEnabled, eventName, enteredName, suffix, navigator, state)

    override fun invoke() {
        // Any mode outside 0..2 takes the completion path; the scope-based constructor always
        // passes 3.
        if (mode !in 0..2) {
            completeTreatment()
            return
        }
        // With isMenuEnabled, the name is rebuilt from the entered text. Otherwise the name
        // already held in the reference is logged unchanged and the boolean state is set to true,
        // with no navigation.
        if (isMenuEnabled) {
            val ref = target as Ref.ObjectRef<String>
            // Event name: trimmed input without whitespace-like characters, plus the suffix
            val stringBuilder = StringBuilder()
            // Example: entered text "  abc  " with suffix "_x" trims to "abc", and if mj.a_2.N
            // rejects none of those letters the stored name becomes "abc_x".
            for (ch in (payload as String).trim()) {
                if (!mj.a_2.N(ch)) {
                    stringBuilder.append(ch)
                }
            }
            val series = stringBuilder.toString()
            val newSeries = series + (extra as String)
            // The reference is updated before logging, so whoever holds eventName sees the new
            // name, and content read back from it equals newSeries.
            ref.element = newSeries
            val content = ref.element
            val params = EnumNameMapper.createBundle(newSeries, "event")
            // Farm_Source_ID falls back to "Unknown" when AppUtils.pendingLabel is null or empty;
            // the other branch applies the same rule.
            params.putString("Farm_Source_ID", if (!AppUtils.pendingLabel.isNullOrEmpty()) AppUtils.pendingLabel else "Unknown")
            EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, content, params)
            // The event is logged in both cases, but navigation to "FinishActivity" happens only
            // when a navigator was supplied.
            if (navigator != null) {
                i4.o_2.l(navigator, "FinishActivity", null, 6)
            }
            return
        } else {
            val d1 = (target as Ref.ObjectRef<String>).element
            val params2 = EnumNameMapper.createBundle(d1, "event")
            params2.putString("Farm_Source_ID", if (!AppUtils.pendingLabel.isNullOrEmpty()) AppUtils.pendingLabel else "Unknown")
            EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, d1, params2)
            (state as MutableState<Boolean>).value = true
        }
    }

    /**
     * The slots must hold the types given by the scope-based constructor, or the casts below fail.
     */
    private fun completeTreatment() {
        val scope = target as CoroutineScope
        // The coroutine is launched before the view model is updated and runs apart from the
        // navigation below.
        scope.launch(block = EmitZeroCoroutine2(state as g0.u6_2))
        val diaryViewModel = payload as DiaryViewModel
        val allTreatment = extra as AllTreatmentModel
        // Only the first element of each atDosePair entry is passed on, cast to RecordPair;
        // atDosePair must not be empty because first() below would throw.
        val collection = allTreatment.atDosePair
        val records = ArrayList<RecordPair>()
        for (obj in collection) {
            records.add(obj.first as RecordPair)
        }
        AppUtils.setSeasonFilter(diaryViewModel, records, allTreatment.diagnostics, isMenuEnabled, null)
        diaryViewModel.screenTitle.value = "Withholding"
        val firstTreatment = allTreatment.atDosePair.first()
        if (!isMenuEnabled) {
            val animalId = ((firstTreatment.first as RecordPair).animal as DorneRa).animalId
            val birthId = ((firstTreatment.first as RecordPair).animal as DorneRa).birthId
            // Example: animalId "123" gives "NAV_COMPLETE_TREATMENT/Cow 123/true", and a null or
            // empty animalId falls back to birthId. The flag in the route is the inverse of
            // isMenuEnabled.
            var route = "NAV_COMPLETE_TREATMENT/{animalid}/{IS_MENU_ENABLED}"
            route = route.replace(
                "{animalid}",
                "Cow ${if (!animalId.isNullOrEmpty()) animalId else birthId}",
                false
            )
            route = route.replace("{IS_MENU_ENABLED}", true.toString(), false)
            i4.o_2.l(navigator, route, null, 6)
        } else {
            // With the menu enabled, the mob name fills the animal segment, or six spaces when it
            // is null or empty, and the flag is false.
            val mobName = ((firstTreatment.first as RecordPair).animal as DorneRa).mobName
            var route2 = "NAV_COMPLETE_TREATMENT/{animalid}/{IS_MENU_ENABLED}"
            route2 = route2.replace(
                "{animalid}",
                "${if (!mobName.isNullOrEmpty()) mobName else "      "}",
                false
            )
            route2 = route2.replace("{IS_MENU_ENABLED}", false.toString(), false)
            i4.o_2.l(navigator, route2, null, 6)
        }
    }
}

/*
 * Completion handler for four herd-category steps, chosen by branch: 0 for the milking herd, 1 for
 * breeding bulls, 2 for rising-1-year heifers, and any other value for 2-year heifers. Each call
 * first logs an analytics event tagged with the farm source id, then reads answerState. "Yes"
 * copies the category's entries, with their monthly numbers, into the selected month's data under
 * the category key with flag 1. "No" drops entries for which InternalPackageFilter returns true
 * and stores the rest with null numbers and flag 0. Any other answer writes nothing. After
 * writing, entry ids are updated and saveFdr is called with a branch-specific callback. Branches
 * 0, 2 and the default then navigate straight away, while branch 1 hands the controller to
 * DiaryActionHandler instead.
 */
package com.application.dairy.diary.montlynumber.presentation

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.fdr.FdrBreed
import app.fdr.StructureData
import app.session.SessionState as UserSession
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * answerState is compared by exact string, so "yes", "YES" or null match neither path and nothing
 * is written or saved.
 */
class HerdSelectionAction(
    val branch: Int,
    val answerState: MutableState<String?>,
    val navController: NavHostController,
    val viewModel: DiaryViewModel,
) : () -> Unit {

    /**
     * Secondary constructor that sets branch to 1, the breeding-bulls path, and takes the view
     * model as its first argument.
     */
    constructor(
        viewModel: DiaryViewModel,
        answerState: MutableState<String?>,
        navController: NavHostController,
    ) : this(1, answerState, navController, viewModel)

    override fun invoke() {
        val state = this.answerState
        val selector = this.navController
        val context = this.viewModel
        when (branch) {
            0 -> {
                // When the session farm source id is null or empty, "Unknown" is sent instead. The
                // event is logged before the answer is checked, so it fires even when nothing gets
                // saved.
                val bundle = Bundle()
                val farmSourceId = UserSession.farmSourceId
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else UserSession.farmSourceId
                )
                FirebaseAnalytics.getInstance(MainApplication.appContext)
                    .logEvent("FDR_MixedAgedCowsComplete", bundle)
                // A null answer skips both paths here, leaving only the analytics event and the
                // navigation below.
                if (state.value == "Yes") {
                    val entries = ArrayList<FdrBreed>()
                    for (breed in context.herdNumbers.cows) {
                        val entry = FdrBreed(breed.id, breed.breedName, breed.other, breed.monthlyNumber, breed.externalId)
                        entries.add(entry)
                    }
                    // If fdrData, its selected month or its data map is null, the put is skipped,
                    // but saveFdr still runs with the current fdrData value.
                    val data = context.fdrData.value?.selectedMonthData?.data
                    // The fourth StructureData argument is 1 on every Yes path and 0 on every No
                    // path.
                    data?.put("Milking_Herd", StructureData(null, null, null, 1, entries))
                    // The id pairs are built from cowSet rather than from the cows list copied
                    // above.
                    val pairs = context.herdNumbers.cowSet.map { Pair(it.id, it.externalId) }
                    context.updateEntryIds(pairs)
                    // The entry is written into the map before saving, because saveFdr receives
                    // the whole fdrData value along with the key to save.
                    context.saveFdr("Milking_Herd", context.fdrData.value, MixedAgedCowsCallback)
                } else if (state.value == "No") {
                    val resolver = ArrayList<FdrBreed>()
                    // removeIf changes the view model's cows list in place, so later readers see
                    // the filtered list. The copies made afterwards carry a null monthly number.
                    context.herdNumbers.cows.removeIf { InternalPackageFilter(it) }
                    for (entry in context.herdNumbers.cows) {
                        val resolved = FdrBreed(entry.id, entry.breedName, entry.other, null, entry.externalId)
                        resolver.add(resolved)
                    }
                    val data = context.fdrData.value?.selectedMonthData?.data
                    data?.put("Milking_Herd", StructureData(null, null, null, 0, resolver))
                    val pairs = context.herdNumbers.cowSet.map { Pair(it.id, it.externalId) }
                    context.updateEntryIds(pairs)
                    context.saveFdr("Milking_Herd", context.fdrData.value, EmptyCallback)
                }
                // Navigation happens right after saveFdr is called, without waiting for its
                // callback, and also when neither answer matched.
                selector.navigate("nav_heifers")
            }
            1 -> {
                val bundle = Bundle()
                val farmSourceId = UserSession.farmSourceId
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else UserSession.farmSourceId
                )
                FirebaseAnalytics.getInstance(MainApplication.appContext).logEvent("FDR_BreedingBullsComplete", bundle)
                // Of the four branches, only this one raises the loading flag before saving.
                context.loading.value = true
                if (state.value == "Yes") {
                    val manager = ArrayList<FdrBreed>()
                    for (breed in context.herdNumbers.bulls) {
                        val entry = FdrBreed(breed.id, breed.breedName, breed.other, breed.monthlyNumber, breed.externalId)
                        manager.add(entry)
                    }
                    val data = context.fdrData.value?.selectedMonthData?.data
                    data?.put("Breeding_Bulls", StructureData(null, null, null, 1, manager))
                    val pairs = context.herdNumbers.bullSet.map { Pair(it.id, it.externalId) }
                    context.updateEntryIds(pairs)
                    // The view model must be a MainViewModel here, or the cast throws
                    // ClassCastException. DiaryActionHandler gets 2 on the Yes path and 3 on the
                    // No path.
                    context.saveFdr(
                        "Breeding_Bulls",
                        context.fdrData.value,
                        DiaryActionHandler(context as MainViewModel, selector, 2)
                    )
                } else if (state.value == "No") {
                    val registry = ArrayList<FdrBreed>()
                    // Same in-place filtering as the cows path, this time applied to the bulls
                    // list.
                    context.herdNumbers.bulls.removeIf { InternalPackageFilter(it) }
                    for (entry in context.herdNumbers.bulls) {
                        val resolved = FdrBreed(entry.id, entry.breedName, entry.other, null, entry.externalId)
                        registry.add(resolved)
                    }
                    val data = context.fdrData.value?.selectedMonthData?.data
                    data?.put("Breeding_Bulls", StructureData(null, null, null, 0, registry))
                    val pairs = context.herdNumbers.bullSet.map { Pair(it.id, it.externalId) }
                    context.updateEntryIds(pairs)
                    context.saveFdr(
                        "Breeding_Bulls",
                        context.fdrData.value,
                        DiaryActionHandler(context as MainViewModel, selector, 3)
                    )
                }
            }
            2 -> {
                val bundle = Bundle()
                val farmSourceId = UserSession.farmSourceId
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else UserSession.farmSourceId
                )
                FirebaseAnalytics.getInstance(MainApplication.appContext)
                    .logEvent("FDR_ReplacementR1Complete", bundle)
                if (state.value == "Yes") {
                    val options = ArrayList<FdrBreed>()
                    for (breed in context.herdNumbers.r1Heifers) {
                        val entry = FdrBreed(breed.id, breed.breedName, breed.other, breed.monthlyNumber, breed.externalId)
                        options.add(entry)
                    }
                    val data = context.fdrData.value?.selectedMonthData?.data
                    data?.put("Replacements_Calves_Rising_1yr_Heifers", StructureData(null, null, null, 1, options))
                    val pairs = context.herdNumbers.r1HeiferSet.map { Pair(it.id, it.externalId) }
                    context.updateEntryIds(pairs)
                    // Yes saves with ReplacementR1Callback, No saves with NoOpUnitCallback, and
                    // navigation to the breeding-bulls route follows either way.
                    context.saveFdr("Replacements_Calves_Rising_1yr_Heifers", context.fdrData.value, ReplacementR1Callback)
                } else if (state.value == "No") {
                    val handler = ArrayList<FdrBreed>()
                    context.herdNumbers.r1Heifers.removeIf { InternalPackageFilter(it) }
                    for (entry in context.herdNumbers.r1Heifers) {
                        val resolved = FdrBreed(entry.id, entry.breedName, entry.other, null, entry.externalId)
                        handler.add(resolved)
                    }
                    val data = context.fdrData.value?.selectedMonthData?.data
                    data?.put("Replacements_Calves_Rising_1yr_Heifers", StructureData(null, null, null, 0, handler))
                    val pairs = context.herdNumbers.r1HeiferSet.map { Pair(it.id, it.externalId) }
                    context.updateEntryIds(pairs)
                    context.saveFdr("Replacements_Calves_Rising_1yr_Heifers", context.fdrData.value, NoOpUnitCallback)
                }
                selector.navigate("nav_breeding_bulls")
            }
            else -> {
                // Every branch value other than 0, 1 and 2 lands here and is handled as 2-year
                // heifers.
                val bundle = Bundle()
                val farmSourceId = UserSession.farmSourceId
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else UserSession.farmSourceId
                )
                FirebaseAnalytics.getInstance(MainApplication.appContext)
                    .logEvent("FDR_ReplacementR2Complete", bundle)
                if (state.value == "Yes") {
                    val selection = ArrayList<FdrBreed>()
                    for (breed in context.herdNumbers.r2Heifers) {
                        val entry = FdrBreed(breed.id, breed.breedName, breed.other, breed.monthlyNumber, breed.externalId)
                        selection.add(entry)
                    }
                    val data = context.fdrData.value?.selectedMonthData?.data
                    data?.put("Replacements_2yr_Heifers", StructureData(null, null, null, 1, selection))
                    val pairs = context.herdNumbers.r2HeiferSet.map { Pair(it.id, it.externalId) }
                    context.updateEntryIds(pairs)
                    context.saveFdr("Replacements_2yr_Heifers", context.fdrData.value, NoOpSecondaryCallback)
                } else if (state.value == "No") {
                    val choice = ArrayList<FdrBreed>()
                    context.herdNumbers.r2Heifers.removeIf { InternalPackageFilter(it) }
                    for (entry in context.herdNumbers.r2Heifers) {
                        val resolved = FdrBreed(entry.id, entry.breedName, entry.other, null, entry.externalId)
                        choice.add(resolved)
                    }
                    val data = context.fdrData.value?.selectedMonthData?.data
                    data?.put("Replacements_2yr_Heifers", StructureData(null, null, null, 0, choice))
                    val pairs = context.herdNumbers.r2HeiferSet.map { Pair(it.id, it.externalId) }
                    context.updateEntryIds(pairs)
                    // No saves with ResetAction2 and Yes with NoOpSecondaryCallback; both then go
                    // on to the "nav_calves_r2" route.
                    context.saveFdr("Replacements_2yr_Heifers", context.fdrData.value, ResetAction2)
                }
                selector.navigate("nav_calves_r2")
            }
        }
    }
}

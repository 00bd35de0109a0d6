/*
 * Acts as several callbacks for monthly-number mob screens, with mobType fixing both the argument
 * type and the action. Even values 0 to 6 take the MixedAgedMobs the user picked, odd values 1 to
 * 7 take a LazyListScope to fill, and any other value takes an option number. Each mob group owns
 * a pair: 0 and 1 mixed aged, 2 and 3 breeding bulls, 4 and 5 calves, 6 and 7 heifers. Every path
 * works through viewModel and navigator.
 */
package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController
import app.auth.NavigateLambda
import app.auth.NavigateWithPopUp
import app.customproduct.ui.MappedItemLambda
import app.fdr.MixedAgedMobs
import app.preferences.AppPreferences
import app.sync4.MainViewModel
import app.sync4.ElrinexLambdas
import com.application.dairy.diary.AppDestinations
import com.application.dairy.diary.monthlyhyginecheck.presentation.QuestionItemsContent
import com.bumptech.glide.d_2

class MonthlyNumberLambda(
    private val viewModel: MainViewModel,
    private val navigator: NavHostController,
    private val mobType: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mobType) {
            0, 2, 4, 6 -> onMobSelected(p1 as MixedAgedMobs)
            1, 3, 5, 7 -> buildMobList(p1 as LazyListScope)
            else -> onOptionSelected((p1 as Number).toInt())
        }
    }

    /**
     * Stores the mob with its type tag in mobUiState, then navigates with the same tag put into
     * the add-mob route; e.g. mobType 2 stores TYPE_BREEDING_BULLS and opens
     * MN_NAV_ADD_MOB?arg_nav_mob_type=TYPE_BREEDING_BULLS.
     */
    private fun onMobSelected(mob: MixedAgedMobs) {
        when (mobType) {
            0 -> {
                viewModel.mobUiState.setSelectedMob(mob, "TYPE_MIXED_AGED")
                navigator.navigate("MN_NAV_ADD_MOB?arg_nav_mob_type={arg_nav_mob_type}".replace("{arg_nav_mob_type}", "TYPE_MIXED_AGED"))
            }
            2 -> {
                viewModel.mobUiState.setSelectedMob(mob, "TYPE_BREEDING_BULLS")
                navigator.navigate("MN_NAV_ADD_MOB?arg_nav_mob_type={arg_nav_mob_type}".replace("{arg_nav_mob_type}", "TYPE_BREEDING_BULLS"))
            }
            4 -> {
                viewModel.mobUiState.setSelectedMob(mob, "TYPE_CALVES")
                navigator.navigate("MN_NAV_ADD_MOB?arg_nav_mob_type={arg_nav_mob_type}".replace("{arg_nav_mob_type}", "TYPE_CALVES"))
            }
            else -> {
                // Reached only for mobType 6, since invoke sends just 0, 2, 4 and 6 here.
                viewModel.mobUiState.setSelectedMob(mob, "TYPE_HEIFERS")
                navigator.navigate("MN_NAV_ADD_MOB?arg_nav_mob_type={arg_nav_mob_type}".replace("{arg_nav_mob_type}", "TYPE_HEIFERS"))
            }
        }
    }

    /**
     * Adds one lazy item per mob. The count, the content-type mapping and the item content all
     * come from the same list, and a null key leaves items keyed by their position.
     */
    private fun buildMobList(scope: LazyListScope) {
        when (mobType) {
            1 -> scope.items(
                viewModel.mobUiState.mixedAgedMobs.size, null,
                MappedItemLambda(ElrinexLambdas.mixedAgedContentType, viewModel.mobUiState.mixedAgedMobs, 7),
                d_2.z(QuestionItemsContent(viewModel.mobUiState.mixedAgedMobs, viewModel, navigator, 1), -632812321, true),
            )
            3 -> scope.items(
                viewModel.mobUiState.breedingBullMobs.size, null,
                MappedItemLambda(ElrinexLambdas.breedingBullsContentType, viewModel.mobUiState.breedingBullMobs, 8),
                d_2.z(QuestionItemsContent(viewModel.mobUiState.breedingBullMobs, viewModel, navigator, 2), -632812321, true),
            )
            5 -> scope.items(
                viewModel.mobUiState.calfMobs.size, null,
                MappedItemLambda(ElrinexLambdas.calvesContentType, viewModel.mobUiState.calfMobs, 9),
                d_2.z(QuestionItemsContent(viewModel.mobUiState.calfMobs, viewModel, navigator, 3), -632812321, true),
            )
            else -> scope.items(
                viewModel.mobUiState.heiferMobs.size, null,
                MappedItemLambda(ElrinexLambdas.heifersContentType, viewModel.mobUiState.heiferMobs, 10),
                d_2.z(QuestionItemsContent(viewModel.mobUiState.heiferMobs, viewModel, navigator, 4), -632812321, true),
            )
        }
    }

    /**
     * Only option 0 acts; any other option leaves status and navigation as they are.
     */
    private fun onOptionSelected(option: Int) {
        when (mobType) {
            8 -> {
                if (option == 0) {
                    viewModel.status.value = 8
                    // saveStatus reads status back with an Int cast, so it persists the value just
                    // written.
                    AppPreferences.saveStatus(viewModel.status.value as Int)
                    navigator.navigate(AppDestinations.home.route, NavigateLambda)
                }
            }
            else -> {
                if (option == 0) {
                    // Every mobType other than 8 stores 9 instead and opens home with
                    // NavigateWithPopUp.
                    viewModel.status.value = 9
                    AppPreferences.saveStatus(viewModel.status.value as Int)
                    navigator.navigate(AppDestinations.home.route, NavigateWithPopUp)
                }
            }
        }
    }
}

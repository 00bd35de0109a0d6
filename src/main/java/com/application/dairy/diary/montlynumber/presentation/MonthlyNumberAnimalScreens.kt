package com.application.dairy.diary.montlynumber.presentation

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.calendar.MonthCategory
import app.fdr.FdrBreed
import app.fdr.MixedAgedMobs
import app.fdr.OverViewOfMonth
import app.fdr.StructureData
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import app.util2.TreatmentFormatter

/**
 * An animal category (the milking herd, 2 year heifers, calves and rising 1 year heifers, breeding
 * bulls): whether there were any on the farm this month, and the mobs (breed and number); a mob
 * opens its form, Add a mob a new one. Next saves through HerdSelectionAction (branch), which also
 * moves on.
 */
@Composable
fun AnimalScreen(
    navController: NavHostController,
    viewModel: DiaryViewModel,
    type: String,
    mobType: String,
    title: String,
    question: String,
    branch: Int,
) {
    val structure = viewModel.seasonData.value?.selectedMonthData?.data?.get(type) as StructureData?
    val mobs = viewModel.herdNumbers.mobsOf(mobType)
    // back from a mob's form (this screen's state is not kept meanwhile): Yes while mobs are listed
    val answer = remember(structure) {
        mutableStateOf<String?>(answerOf(structure?.status).takeIf { it != "Not answered" } ?: if (mobs.isNotEmpty()) "Yes" else "")
    }
    Column {
        Text(title)
        Text(question)
        @Suppress("UNCHECKED_CAST")
        yesNo(answer as MutableState<String>)
        if (answer.value == "Yes") {
            mobs.forEachIndexed { index, mob ->
                val breed = if (mob.breedName.equals("other", ignoreCase = true)) "${mob.breedName}: ${mob.other}" else mob.breedName
                Row(modifier = Modifier.clickable {
                    viewModel.herdNumbers.edit(mobType, index)
                    navController.navigate("MN_NAV_ADD_MOB?arg_nav_mob_type=$mobType")
                }) {
                    Text(breed)
                    Text("${mob.monthlyNumber ?: ""}")
                }
            }
            OutlinedButton(onClick = {
                viewModel.herdNumbers.edit(mobType, -1)
                navController.navigate("MN_NAV_ADD_MOB?arg_nav_mob_type=$mobType")
            }) { Text("Add a mob") }
        }
        Button(enabled = !answer.value.isNullOrEmpty(), onClick = HerdSelectionAction(branch, answer, navController, viewModel)) {
            Text("Next")
        }
    }
}

/** The milking herd (mixed aged cows), route nav_mixed_aged_cows; then nav_heifers. */
@Composable
fun MilkingHerdScreen(navController: NavHostController, viewModel: DiaryViewModel) =
    AnimalScreen(navController, viewModel, "Milking_Herd", "TYPE_MIXED_AGED", "4. Mixed Aged Cows",
        "Did you have mixed aged cows on the farm this month?", 0)

/** The 2 year heifers, route nav_heifers; then nav_calves_r2. */
@Composable
fun TwoYearHeifersScreen(navController: NavHostController, viewModel: DiaryViewModel) =
    AnimalScreen(navController, viewModel, "Replacements_2yr_Heifers", "TYPE_HEIFERS", "5. Heifers (2 years)",
        "Did you have 2 year heifers on the farm this month?", 3)

/** The calves and rising 1 year heifers, route nav_calves_r2; then nav_breeding_bulls. */
@Composable
fun CalvesScreen(navController: NavHostController, viewModel: DiaryViewModel) =
    AnimalScreen(navController, viewModel, "Replacements_Calves_Rising_1yr_Heifers", "TYPE_CALVES",
        "6. Calves and Rising 1 Year Heifers", "Did you have calves or rising 1 year heifers on the farm this month?", 2)

/** The breeding bulls, route nav_breeding_bulls; then the activity finishes. */
@Composable
fun BreedingBullsScreen(navController: NavHostController, viewModel: DiaryViewModel) =
    AnimalScreen(navController, viewModel, "Breeding_Bulls", "TYPE_BREEDING_BULLS", "7. Breeding Bulls",
        "Did you have breeding bulls on the farm this month?", 1)

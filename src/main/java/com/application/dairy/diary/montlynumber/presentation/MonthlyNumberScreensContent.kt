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
import app.dairy.actions.SelectionHandler
import app.fdr.FdrBreed
import app.fdr.MixedAgedMobs
import app.fdr.OverViewOfMonth
import app.fdr.StructureData
import app.sync4.DiaryViewModel
import app.sync4.MainViewModel
import app.util2.TreatmentFormatter
import com.application.dairy.diary.montlynumber.MNActivity
import lambdas.SwitchLambda

/** The navigation controller of MNActivity's screens, for the ones shown without captures. */
val LocalMonthlyNumberNav = staticCompositionLocalOf<NavHostController?> { null }

/** The monthly numbers' view model of MNActivity, for the screens shown without captures. */
val LocalMonthlyNumberViewModel = staticCompositionLocalOf<MainViewModel?> { null }

/** The route of a category's screen in MNActivity, and the route after it (in the order of FDR.json). */
private val CATEGORY_ROUTES = linkedMapOf(
    "Feed_Pads" to "mn_feed_pad",
    "Stand_Offs_Loafing_Pads" to "mn_stand_off_pad",
    "Housing" to "mn_wintering_barn",
    "Milking_Herd" to "nav_mixed_aged_cows",
    "Replacements_2yr_Heifers" to "nav_heifers",
    "Replacements_Calves_Rising_1yr_Heifers" to "nav_calves_r2",
    "Breeding_Bulls" to "nav_breeding_bulls",
)

/**
 * MNActivity's content (MultiLambda kind 12): its screens, starting at startRoute (the category
 * the activity was opened for, else the season summary).
 */
@Composable
fun MonthlyNumberContent(activity: MNActivity, viewModel: MainViewModel, startRoute: String?) {
    val navController = rememberNavController()
    CompositionLocalProvider(
        LocalMonthlyNumberNav provides navController,
        LocalMonthlyNumberViewModel provides viewModel,
    ) {
        @Suppress("UNCHECKED_CAST")
        NavHost(
            navController,
            startDestination = startRoute?.takeIf { it.isNotEmpty() } ?: "mn_summary",
            builder = SwitchLambda(navController, viewModel, activity, 25) as NavGraphBuilder.() -> Unit
        )
    }
}

/** The selected farm's Aspire id, or "" without a farm. */
private fun aspireIdOf(viewModel: DiaryViewModel): String =
    viewModel.farmAccounts.value.getOrNull(viewModel.selectedFarmIndex.value)?.farmAspireId ?: ""

/** The label of season 1 (the current one) or 2 (the previous one) of a farm. */
private fun seasonLabel(aspireId: String, season: Int): String {
    val seasons = TreatmentFormatter.seasonRanges(aspireId)
    return if (season == 1) seasons.first else seasons.second
}

/**
 * The monthly numbers of one month (route mn_overview): each category of FDR.json with its answer
 * for the month. A category opens its screen: in MNActivity its route, from the main screen
 * MNActivity opened at that route.
 */
@Composable
fun MonthlyNumberOverview(navController: i4.z_2, viewModel: DiaryViewModel, monthName: String, season: Int) {
    val context = LocalContext.current
    val inActivity = context is MNActivity
    val aspireId = if (inActivity) ((viewModel as? MainViewModel)?.checkNote ?: aspireIdOf(viewModel)) else aspireIdOf(viewModel)
    val label = seasonLabel(aspireId, season)
    val refresh = remember { mutableStateOf(0) }
    refreshOnResume(refresh)
    LaunchedEffect(aspireId, label, monthName, refresh.value) {
        viewModel.loadFdrSeason(aspireId, label, monthName)
    }
    val overview = viewModel.seasonData.value?.selectedMonthData
    Column {
        Text("${monthName.lowercase().replaceFirstChar { it.uppercaseChar() }} $label")
        if (aspireId.isEmpty()) {
            Text("Choose a farm to record its monthly numbers.")
            return@Column
        }
        if (overview == null) return@Column
        Text("${overview.completedChecks} of ${overview.totalChecks} done")
        for (config in viewModel.fdrConfig()) {
            val route = CATEGORY_ROUTES[config.type] ?: continue
            val structure = overview.data?.get(config.type) as StructureData?
            Row(modifier = Modifier.clickable {
                if (inActivity) {
                    navController.navigate(route)
                } else {
                    context.startActivity(Intent(context, MNActivity::class.java).apply {
                        putExtra("NAV_MONTHLY_FDR", route)
                        putExtra("Aspire_Id", aspireId)
                        putExtra("arg_nav_month", monthName)
                        putExtra("arg_nav_season", season)
                    })
                }
            }) {
                Text(config.title)
                Text(answerOf(structure?.status))
            }
        }
    }
}

/** The text of a category's answer: status 1 "Yes", 0 "No", none "Not answered". */
private fun answerOf(status: Int?): String = when (status) {
    1 -> "Yes"
    0 -> "No"
    else -> "Not answered"
}

/**
 * The monthly numbers' season summary (route mn_summary): the current and the previous season,
 * each with its state and its months (answered categories of all); a month opens its overview.
 */
@Composable
fun MonthlyNumberSummary(navController: i4.z_2, viewModel: MainViewModel) {
    val aspireId = aspireIdOf(viewModel)
    val seasons = TreatmentFormatter.seasonRanges(aspireId)
    val firstStatus = remember { mutableStateOf("") }
    val secondStatus = remember { mutableStateOf("") }
    val refresh = remember { mutableStateOf(0) }
    refreshOnResume(refresh)
    LaunchedEffect(aspireId, refresh.value) {
        viewModel.resetAndLoad(seasons)
        val open = viewModel.checkSeasonRange()
        if (open.first) viewModel.updateSeasonStatus(firstStatus, seasons.first) else firstStatus.value = "Submitted"
        if (open.second) viewModel.updateSeasonStatus(secondStatus, seasons.second) else secondStatus.value = "Submitted"
    }
    Column {
        for ((season, label, status, months) in listOf(
            SeasonRow(1, seasons.first, firstStatus.value, viewModel.monthSummaryMap.value),
            SeasonRow(2, seasons.second, secondStatus.value, viewModel.totalMonthMap.value),
        )) {
            Text("Season $label: $status")
            for ((month, overview) in months) {
                overview as OverViewOfMonth
                Row(modifier = Modifier.clickable { SelectionHandler(navController, if (season == 1) 2 else 3).invoke(month) }) {
                    Text(month.lowercase().replaceFirstChar { it.uppercaseChar() })
                    Text("${overview.completedChecks}/${overview.totalChecks}")
                }
            }
        }
    }
}

private data class SeasonRow(val season: Int, val label: String, val status: String, val months: Map<String, Any?>)

/** Bumps refresh each time the screen's lifecycle resumes (back from another screen). */
@Composable
private fun refreshOnResume(refresh: MutableState<Int>) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) refresh.value = refresh.value + 1
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/**
 * A structure category (feed pad, stand-off or loafing pad, housing): whether it was used this
 * month and, if so, on how many days, for how many hours a day and by what share of the herd.
 * Next saves the month's answer and moves to nextRoute.
 */
@Composable
fun StructureScreen(
    navController: i4.z_2,
    viewModel: DiaryViewModel,
    type: String,
    title: String,
    question: String,
    description: String,
    nextRoute: String,
) {
    val structure = viewModel.seasonData.value?.selectedMonthData?.data?.get(type) as StructureData?
    val answer = remember(structure) { mutableStateOf(answerOf(structure?.status).takeIf { it != "Not answered" } ?: "") }
    val days = remember(structure) { mutableStateOf(TextFieldValue(structure?.days?.toString() ?: "")) }
    val hours = remember(structure) { mutableStateOf(TextFieldValue(structure?.hours?.toString() ?: "")) }
    val percentage = remember(structure) { mutableStateOf(TextFieldValue(structure?.percentage?.toString() ?: "")) }
    Column {
        Text(title)
        Text(question)
        Text(description)
        yesNo(answer)
        if (answer.value == "Yes") {
            numberField("Days used", days)
            numberField("Hours a day", hours)
            numberField("Percentage of the herd", percentage)
        }
        Button(
            enabled = answer.value.isNotEmpty(),
            onClick = {
                val used = answer.value == "Yes"
                val data = StructureData(
                    if (used) days.value.text.toIntOrNull() else null,
                    if (used) hours.value.text.toIntOrNull() else null,
                    if (used) percentage.value.text.toIntOrNull() else null,
                    if (used) 1 else 0,
                    ArrayList<FdrBreed>(),
                    structure?.isPreviousData
                )
                @Suppress("UNCHECKED_CAST")
                (viewModel.fdrData.value?.selectedMonthData?.data as MutableMap<Any?, Any?>?)?.put(type, data)
                viewModel.saveFdr(type, viewModel.fdrData.value) { navController.navigate(nextRoute) }
            }
        ) { Text("Next") }
    }
}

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
    val answer = remember(structure) { mutableStateOf<String?>(answerOf(structure?.status).takeIf { it != "Not answered" } ?: "") }
    val mobs = viewModel.herdNumbers.mobsOf(mobType)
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

/** The breeds a mob can be of until the org's picklist is read (Other: described in words). */
private val BREEDS = listOf("Friesian", "Jersey", "Friesian Jersey Cross", "Ayrshire", "Friesian Ayrshire Cross", "Other")

/**
 * A mob of an animal category (route MN_NAV_ADD_MOB?arg_nav_mob_type=<type>): its breed (and the
 * breed's description for Other) and number; Save checks it through SaveMonthlyNumberAction (a
 * breed already listed is refused) and goes back.
 */
@Composable
fun AddMobScreen(navController: i4.z_2, viewModel: MainViewModel, mobType: String) {
    val list = viewModel.herdNumbers.mobsOf(mobType)
    val index = viewModel.herdNumbers.editedIndex(mobType)
    val editing = list.getOrNull(index)
    val entry = remember(mobType, index) {
        editing?.let { MixedAgedMobs(it.breedName, it.monthlyNumber, it.id, it.other, it.externalId) } ?: MixedAgedMobs(null as Int?)
    }
    val breed = remember(entry) { mutableStateOf<Any?>(entry.breedName) }
    val other = remember(entry) { mutableStateOf<Any?>(TextFieldValue(entry.other)) }
    val number = remember(entry) { mutableStateOf<Any?>(TextFieldValue(entry.monthlyNumber?.toString() ?: "")) }
    val duplicate = remember(entry) { mutableStateOf<Any?>(false) }
    Column {
        Text("Breed")
        val breeds = viewModel.breedNames.value.ifEmpty { BREEDS }.let { if ("Other" in it) it else it + "Other" }
        for (name in breeds) {
            OutlinedButton(onClick = { breed.value = name; duplicate.value = false }) {
                Text(if (breed.value == name) "$name (chosen)" else name)
            }
        }
        if ((breed.value as String).equals("other", ignoreCase = true)) {
            TextField(
                value = (other.value as TextFieldValue).text,
                onValueChange = { other.value = TextFieldValue(it); duplicate.value = false },
                label = { Text("Describe the breed") },
            )
        }
        TextField(
            value = (number.value as TextFieldValue).text,
            onValueChange = { if (it.all(Char::isDigit)) number.value = TextFieldValue(it) },
            label = { Text("Number of animals") },
        )
        if (duplicate.value == true) Text("This breed is already listed.")
        Button(
            enabled = (breed.value as String).isNotEmpty() && (number.value as TextFieldValue).text.isNotEmpty(),
            onClick = SaveMonthlyNumberAction(other, breed, entry, viewModel, mobType, duplicate, number, navController)
        ) { Text("Save") }
    }
}

@Composable
private fun yesNo(answer: MutableState<String>) {
    Row {
        OutlinedButton(onClick = { answer.value = "Yes" }) { Text(if (answer.value == "Yes") "Yes (chosen)" else "Yes") }
        OutlinedButton(onClick = { answer.value = "No" }) { Text(if (answer.value == "No") "No (chosen)" else "No") }
    }
}

@Composable
private fun numberField(title: String, state: MutableState<TextFieldValue>) {
    TextField(
        value = state.value.text,
        onValueChange = { if (it.all(Char::isDigit)) state.value = TextFieldValue(it) },
        label = { Text(title) },
        singleLine = true,
    )
}

/** A monthly numbers route no screen of the app opens: its title, and Close. */
@Composable
fun MonthlyNumberRouteScreen(navController: i4.z_2?, title: String) {
    Column {
        Text(title)
        Text("These numbers are not recorded in the app.")
        Button(onClick = { navController?.navigate("finishActivity") }) { Text("Close") }
    }
}

/** MonthCategory's name for a month name, e.g. "JULY" for "July" (null when unknown). */
fun monthCategoryOf(monthName: String): MonthCategory? =
    runCatching { MonthCategory.valueOf(monthName.trim().uppercase()) }.getOrNull()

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

/** The description of the feed pad question. */
const val FEED_PAD_TEXT = "A hard surface area (i.e. concrete) that is normally sited adjacent to the farm dairy where stock can be held for a period of time (i.e. one to two hours), prior to, or after milking, and that is provided with supplementary feed."

/** The feed pad, route mn_feed_pad; then mn_stand_off_pad. */
@Composable
fun FeedPadScreen(navController: i4.z_2, viewModel: DiaryViewModel) =
    StructureScreen(navController, viewModel, "Feed_Pads", "1. Feed Pad", "Did you use a feed pad this month?",
        FEED_PAD_TEXT, "mn_stand_off_pad")

/** The stand-off or loafing pad, route mn_stand_off_pad; then mn_wintering_barn. */
@Composable
fun StandOffPadScreen(navController: i4.z_2, viewModel: DiaryViewModel) =
    StructureScreen(navController, viewModel, "Stand_Offs_Loafing_Pads", "2. Stand-off / Loafing Pad",
        "Did you use a stand-off or loafing pad this month?",
        "A surface where cows are held off the pasture for some hours, to protect wet soils or pasture.", "mn_wintering_barn")

/** The housing (wintering barn), route mn_wintering_barn; then the animal categories. */
@Composable
fun HousingScreen(navController: i4.z_2, viewModel: DiaryViewModel) =
    StructureScreen(navController, viewModel, "Housing", "3. Housing (Wintering Barn)", "Did you use housing this month?",
        "A barn or similar where cows are housed for longer periods.", "nav_mixed_aged_cows")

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

/** The navigation controller of MNActivity's screens, for the ones shown without captures. */
val LocalMonthlyNumberNav = staticCompositionLocalOf<NavHostController?> { null }

/** The monthly numbers' view model of MNActivity, for the screens shown without captures. */
val LocalMonthlyNumberViewModel = staticCompositionLocalOf<MainViewModel?> { null }

/** The text of a category's answer: status 1 "Yes", 0 "No", none "Not answered". */
internal fun answerOf(status: Int?): String = when (status) {
    1 -> "Yes"
    0 -> "No"
    else -> "Not answered"
}

/** Bumps refresh each time the screen's lifecycle resumes (back from another screen). */
@Composable
internal fun refreshOnResume(refresh: MutableState<Int>) {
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
    val previous = remember(structure) { mutableStateOf<Boolean?>(structure?.isPreviousData) }
    // the first commit's loaders fill the category's fields from the month's entry
    LaunchedEffect(structure) {
        val vm = viewModel as? MainViewModel ?: return@LaunchedEffect
        @Suppress("UNCHECKED_CAST")
        when (type) {
            "Feed_Pads" -> FeedPadsStateLoader(vm, previous as k0.a1_2<Any?>, hours as k0.a1_2<Any?>, percentage as k0.a1_2<Any?>,
                days as k0.a1_2<Any?>, answer as k0.a1_2<Any?>, null).invokeSuspend(Unit)
            "Stand_Offs_Loafing_Pads" -> LoadStandOffPadsCoroutine(vm, previous as MutableState<Boolean>, hours as MutableState<text.TextFieldValue>,
                percentage as MutableState<text.TextFieldValue>, days as MutableState<text.TextFieldValue>, answer, null)
                .invokeSuspend(Unit)
            "Housing" -> HousingLoadCoroutine(vm, previous as k0.a1_2<Any?>, hours as k0.a1_2<Any?>, percentage as k0.a1_2<Any?>,
                days as k0.a1_2<Any?>, answer as k0.a1_2<Any?>, null).invokeSuspend(Unit)
        }
    }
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
                    previous.value
                )
                @Suppress("UNCHECKED_CAST")
                (viewModel.fdrData.value?.selectedMonthData?.data as MutableMap<Any?, Any?>?)?.put(type, data)
                viewModel.saveFdr(type, viewModel.fdrData.value) { navController.navigate(nextRoute) }
            }
        ) { Text("Next") }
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
internal fun yesNo(answer: MutableState<String>) {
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

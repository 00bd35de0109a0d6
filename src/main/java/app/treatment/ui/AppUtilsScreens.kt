package app.treatment.ui

// AppUtils's last screen member that names classes not yet in the build: showSeasonScreen (the
// monthly numbers' effects). Moved out of AppUtils.kt with its text kept; it goes back into AppUtils's
// companion once what it names compiles. MainContent, DorneRaContent, WholeHerdTreatmentScreen, the
// custom product form, the main screen, the settings dialog and the DorneRa tabs are back. Held out
// until then.

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import hq.a_2
import iq.c_2
import np.b_2
import oq.e_2
import app.core.o0_2
import androidx.compose.ui.platform.c1_2
import androidx.compose.ui.platform.e2_2
import androidx.compose.ui.platform.m0_2
import app.customproduct.ui.ScrollThresholdLambda
import com.application.dairy.diary.dornera.presentation.GeneralHelpers
import com.application.dairy.diary.customproduct.ComposeContentWrapper
import com.application.dairy.diary.login.presentation.AnimalListContent
import com.application.dairy.diary.login.presentation.LifecycleObserverEffect
import com.application.dairy.diary.login.presentation.MapContentLambda
import com.application.dairy.diary.login.presentation.OnDorneRaChange
import com.application.dairy.diary.login.presentation.ToggleWhenEnabledContinuation
import com.fonterra.dairydiary.beta1.R
import ui.unit.j_2
import i4.z_2
import k0.a1_2
import k0.i_2
import k0.m1_2
import k0.n2_2
import k0.w_2
import app.sync4.MainViewModel
import v0.l_2
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TextField
import androidx.compose.material3.ListItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.components.selectionDropdown
import app.header.HeaderMode
import app.diary.elrinex.ElrinexViewModel as LandApplicationViewModel
import app.landapplication.form.CustomProductState
import app.ui.ScreenState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.background.DiaryScreenLambdaKinds as DiaryScreenLambda
import app.diary.tabs.SettingsDialogText
import app.elrinex.ui.DiaryUiUtils
import app.retry.MultiLambda
import app.sync4.DiaryViewModel
import app.util2.TreatmentFormatter
import app.widget.ContextWidget
import com.application.dairy.diary.montlynumber.presentation.DisposableLifecycleEffect
import com.application.dairy.diary.montlynumber.presentation.MonthSummary
import com.application.dairy.diary.montlynumber.presentation.MonthSummaryLoader
import com.application.dairy.diary.montlynumber.presentation.SharedFlagCoroutine
import com.application.dairy.diary.montlynumber.presentation.SubmitNumbersAction
import com.application.dairy.diary.settings.ActionRunner
import com.application.dairy.diary.settings.NotificationLambdas
import java.util.Calendar
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.application.dairy.diary.dornera.presentation.TreatmentCheckedSemantics
import com.application.dairy.diary.dornera.presentation.TreatmentMissedSemantics
import com.application.dairy.diary.dornera.presentation.TreatmentNotCompletedSemantics
import com.application.dairy.diary.dornera.presentation.TreatmentStatusSemantics
import com.application.dairy.diary.dornera.presentation.LabelSemanticsBlock
import com.application.dairy.diary.dornera.presentation.DateInfoSemanticsBlock
import com.application.dairy.diary.dornera.presentation.AdministeredBySemantics
import com.application.dairy.diary.dornera.presentation.NotesSemantics
import com.application.dairy.diary.dornera.presentation.DoseIntervalSemantics2
import com.application.dairy.diary.dornera.presentation.DoseNotGivenSemantics
import com.application.dairy.diary.login.presentation.TimelineEntry
import icons.TreatmentCheckedIcon
import vectors.TreatmentMissedIcon
import androidx.compose.animation.AnimatedVisibility
import com.application.dairy.diary.landapplication.presentation.PresentationCallback
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdHeader
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdLoadEffect
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdRefreshEffect
import com.application.dairy.diary.wholeherdtreatment.presentation.WholeHerdSearchChange
import kotlin.jvm.internal.k_2
import lists.ListContent
import androidx.navigation.NavHostController as NavigationHost
import app.treatment.sync.TreatmentPlanViewModel

object AppUtilsScreens {


    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun showSeasonScreen(navController: ContextWidget, mainViewModel: DiaryViewModel) {
        // remember without keys reads the selected record only on first composition. Later updates
        // arrive through the lifecycle effect that receives this state. get throws if
        // selectedIndex is outside recordList.
        val seasonName = remember {
            mutableStateOf(
                value =
                TreatmentFormatter.seasonRanges(mainViewModel.recordList.value
                    .get(mainViewModel.selectedIndex.value).season?:"")
            )
        }
        val monthList = remember {
            mutableStateListOf(
                MonthSummary(month = "June", totalMonth = 13, noOfCompletedMonth = 1)
            )
        }
        val monthLists = remember {
            mutableStateListOf(
                MonthSummary(month = "June", totalMonth = 13, noOfCompletedMonth = 1)
            )
        }

        val seasonStatus = remember {
            mutableStateOf("Submitted")
        }
        val seasonStatuses = remember {
            mutableStateOf("Submitted")
        }

        // Restarts, cancelling the previous run, whenever the refresh trigger or the selected
        // index changes.
        LaunchedEffect(mainViewModel.refreshTrigger.value, mainViewModel.selectedIndex.value) {
            SharedFlagCoroutine(mainViewModel)

        }

        // Observe season changes
        val lifecycleOwner = LocalLifecycleOwner.current
        // The handle returned here is disposed and rebuilt whenever the lifecycle owner, selected
        // index or refresh trigger changes.
        DisposableEffect(lifecycleOwner, mainViewModel.selectedIndex.value, mainViewModel.refreshTrigger.value) {
                DisposableLifecycleEffect(
                    lifecycleOwner,
                    mainViewModel,
                    seasonName,
                    seasonStatus,
                    seasonStatuses
                )


            }


        // Load month lists as soon as screen opens
        LaunchedEffect(mainViewModel.currentSeasonNumbers.value, mainViewModel.lastSeasonNumbers.value) {
            // Reloads both month lists whenever either season's numbers change.
            MonthSummaryLoader(mainViewModel, monthList, monthLists)

        }

        Column(modifier = Modifier
            .background(colorResource(R.color.white_background))) {
            Column {
                    // The entry button stays visible until both seasons report "Submitted".
                    if (seasonStatus.value != "Submitted" || seasonStatuses.value != "Submitted") {
                        c0_2.m(
                            modifier = Modifier.semantics {

                                testTagsAsResourceId = true

                            }.padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 32.dp),
                            text = "Enter Numbers",
                            onClick = SubmitNumbersAction(seasonStatus, seasonStatuses, mainViewModel,
                                monthList, navController),
                            backgroundColor = colorResource(R.color.blue_primary))
                    }

                // Labels for the two seasons
                var currentSeasonLabel = "THIS SEASON"
                var lastSeasonLabel = "LAST SEASON"

                val calendar = Calendar.getInstance()
                val currentMonth = calendar.get(Calendar.MONTH)

                // Calendar.MONTH is zero-based, so 5 is June. From June the current season spans
                // this year and the next. Before June it spans last year and this year.
                if (currentMonth >= 5) {
                    // June to December: the season is current year/next year
                    val currentSeason =
                        removeCharsAroundPrefix("${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.YEAR) + 1}")
                    currentSeasonLabel += " ($currentSeason)"

                    // For month index 5 of year Y, this season is built from Y/Y+1 and last season
                    // from Y-1/Y.
                    val lastSeason =
                        removeCharsAroundPrefix("${calendar.get(Calendar.YEAR) - 1}/${calendar.get(Calendar.YEAR)}")
                    lastSeasonLabel += " ($lastSeason)"
                } else {
                    // January to end of May: the season is last year/current year
                    val currentSeason =
                        removeCharsAroundPrefix("${calendar.get(Calendar.YEAR) - 1}/${calendar.get(Calendar.YEAR)}")
                    currentSeasonLabel += " ($currentSeason)"

                    // For a month before June in year Y, this season is built from Y-1/Y and last
                    // season from Y-2/Y-1.
                    val lastSeason =
                        removeCharsAroundPrefix("${calendar.get(Calendar.YEAR) - 2}/${calendar.get(Calendar.YEAR) - 1}")
                    lastSeasonLabel += " ($lastSeason)"
                }

                Log.e("----------------SeasonStatus", "${seasonStatus.value}${seasonStatuses.value}")
                LazyColumn(modifier = Modifier
                    .fillMaxWidth()) {
                    DiaryScreenLambda(
                        seasonStatus = seasonStatus,
                        monthList = monthList,
                        seasonStatuses = seasonStatuses,
                        monthLists = monthLists,
                        currentSeasonLabel = currentSeasonLabel,
                        navController = navController,
                        lastSeasonLabel = lastSeasonLabel
                    )
                }
            }


        }
    }
}

package app.treatment.ui

// AppUtils's screen members that name classes not yet in the build: MainContent and DorneRaContent
// (the DorneRa list's compiled forms: OnDorneRaChange, renderContentAndGetValue, the held
// AnimalListContent and MapContentLambda), showSeasonScreen (the monthly numbers' effects) and
// WholeHerdTreatmentScreen (the whole-herd drug search). Moved out of AppUtils.kt with their text
// kept; each goes back into AppUtils (the top-level ones beside its other top-level members, the
// others into its companion) once what it names compiles. The custom product form, the main screen,
// the settings dialog and the DorneRa tabs are back. Held out until then.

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

fun MainContent(
    changed: Int,
    defaults: Int,
    composer: i_2,
    navController: z_2,
    mainViewModel: MainViewModel,
    isErrorVisible: Boolean
) {
    val composerImpl = composer as w_2
    composerImpl.e0(-2139688360)
    // bit 4 of defaults: isErrorVisible was not supplied
    val showError = if (defaults and 4 != 0) false else isErrorVisible
    composerImpl.d0(-492369756)
    var atListSlot = composerImpl.G()
    // The state list is created only while the slot is empty, so later recompositions reuse the
    // same instance.
    if (atListSlot === be.a_2.h) {
        atListSlot = com.bumptech.glide.e_2.X(ArrayList<Any?>())
        composerImpl.q0(atListSlot)
    }
    composerImpl.s(false)
    val atListState = atListSlot as a1_2
    val lifecycleOwner = composerImpl.k(m0_2.d) as androidx.lifecycle.w_2
    com.bumptech.glide.f_2.q(
        mainViewModel.treatmentListState.value,
        OnDorneRaChange(atListState, mainViewModel, null),
        composerImpl
    )
    com.bumptech.glide.f_2.g(
        lifecycleOwner,
        mainViewModel.screenState.value,
        LifecycleObserverEffect(lifecycleOwner, showError, mainViewModel),
        composerImpl
    )
    val modifier: l_2 = z.a1_2
        .e(
            com.bumptech.glide.d_2.t(
                eg.a_2.i0(v0.i_2.d, 0.0F, 0.0F, 3),
                bm.f_2.p(R.color.white_background, composerImpl)
            )
        )
    composerImpl.d0(-483455358)
    val measurePolicy = z.z_2.a(z.k_2.c, wh.a_2.I, composerImpl)
    composerImpl.d0(-1323940314)
    val density = composerImpl.k(c1_2.e) as g2.b_2
    val layoutDirection = composerImpl.k(c1_2.k) as j_2
    val viewConfiguration = composerImpl.k(c1_2.p) as e2_2
    val nodeFactory = p1.g_2.b
    val materializedContent = androidx.compose.ui.layout.a_2.k(modifier)
    if (composerImpl.a !is k0.c_2) {
        com.bumptech.glide.e_2.P()
        throw NullPointerException()
    }
    composerImpl.g0()
    if (composerImpl.L) {
        composerImpl.l(nodeFactory)
    } else {
        composerImpl.s0()
    }
    composerImpl.x = false
    com.bumptech.glide.e_2.e0(composerImpl, measurePolicy, p1.g_2.e)
    com.bumptech.glide.e_2.e0(composerImpl, density, p1.g_2.d)
    com.bumptech.glide.e_2.e0(composerImpl, layoutDirection, p1.g_2.f)
    // The flags argument is ((changed shl 3) and 0x1c00) or 0x248; for changed = 0x380 that gives
    // 0x1c00 or 0x248 = 0x1e48.
    showDorneRaScreen(
        mainViewModel,
        GeneralHelpers.renderContentAndGetValue(
            0,
            materializedContent,
            u.i_2.k(composerImpl, viewConfiguration, p1.g_2.g, composerImpl),
            composerImpl,
            2058660585,
            atListState
        ) as List<*>,
        navController,
        showError,
        composerImpl,
        changed shl 3 and 0x1c00 or 0x248
    )
    val scope: m1_2? = GeneralHelpers.rememberBooleanFlags(composerImpl, false, true, false, false)
    if (scope != null) {
        scope.d = ComposeContentWrapper(
            changed,
            defaults,
            1,
            navController,
            mainViewModel,
            showError
        )
    }
}

fun DorneRaContent(
    mainViewModel: MainViewModel,
    atMap: Map<*, *>,
    size: Int,
    navController: z_2,
    isErrorVisible: Boolean,
    startingCowId: String?,
    composer: i_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as w_2
    composerImpl.e0(1975435236)
    // bit 32 of defaults: startingCowId was not supplied
    val cowId = if (defaults and 32 != 0) "" else startingCowId
    composerImpl.d0(-492369756)
    var expandedSlot = composerImpl.G()
    val empty = be.a_2.h
    if (expandedSlot === empty) {
        expandedSlot = com.bumptech.glide.e_2.X(true)
        composerImpl.q0(expandedSlot)
    }
    composerImpl.s(false)
    val expandedState = expandedSlot as a1_2
    val scrollState: o0_2 = ac.c_2.N0(composerImpl)
    val thresholdPx = (composerImpl.k(c1_2.e) as g2.b_2).y(50)
    composerImpl.d0(-492369756)
    var scrolledSlot = composerImpl.G()
    if (scrolledSlot === empty) {
        scrolledSlot = com.bumptech.glide.e_2.G(ScrollThresholdLambda(scrollState, thresholdPx, 2))
        composerImpl.q0(scrolledSlot)
    }
    composerImpl.s(false)
    val scrolledState = scrolledSlot as n2_2
    val isScrolled: Boolean = scrolledState.value as Boolean
    composerImpl.d0(511388516)
    // The effect is rebuilt when either state object changes; otherwise the stored one is reused.
    val keysChanged = composerImpl.e(scrolledState) or composerImpl.e(expandedState)
    var effectSlot = composerImpl.G()
    if (keysChanged || effectSlot === empty) {
        effectSlot = ToggleWhenEnabledContinuation(expandedState, scrolledState, null)
        composerImpl.q0(effectSlot)
    }
    composerImpl.s(false)
    com.bumptech.glide.f_2.q(isScrolled, effectSlot as e_2, composerImpl)
    i1.c_2.m(
        z.a1_2.h(
            com.bumptech.glide.d_2.s(
                v0.i_2.d,
                bm.f_2.p(R.color.white_background, composerImpl),
                com.bumptech.glide.d_2.a
            )
        ),
        scrollState, null, false, null, null, null, false,
        AnimalListContent(
            cowId,
            atMap,
            size,
            isErrorVisible,
            mainViewModel,
            navController,
            expandedState,
            changed
        ),
        composerImpl, 0, 252
    )

    val scope: m1_2? = composerImpl.w()
    if (null != scope) {
        scope.d = MapContentLambda(
            mainViewModel,
            atMap,
            size,
            navController,
            isErrorVisible,
            cowId,
            changed,
            defaults
        )
    }
}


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


        @Composable
        fun WholeHerdTreatmentScreen(
            navController: NavigationHost,
            vm: TreatmentPlanViewModel
        ) {
            val treatmentPlanName = vm.getTreatmentPlan().name
            // A plan with a null name starts the form from an empty string.
            val formState = c0_2.x0(treatmentPlanName ?: "")
            val searchText = formState.searchText

            // Case-insensitive substring match. An empty search text matches every option, because
            // any string contains "".
            val matchingOptions = formState.options.value.filter {
                it.contains(searchText.value.annotatedString.text, true)
            }
            val matchingExtraOptions = formState.extraOptions.value.filter {
                it.contains(searchText.value.annotatedString.text, true)
            }

            val submitBtnAction = PresentationCallback(vm, formState, navController, 6)

            // The Unit key runs this once each time the screen enters composition.
            LaunchedEffect(Unit, WholeHerdLoadEffect(vm, formState, null))
            // Keyed on vm.refreshKey, so the effect is cancelled and restarted whenever that key
            // changes.
            LaunchedEffect(vm.refreshKey, WholeHerdRefreshEffect(vm, formState, null))

            Column(modifier = Modifier.background(colorResource(id = R.color.white_background))) {
                AnimatedVisibility(
                    visible = !formState.hideHeader.value,
                    content = WholeHerdHeader(navController)
                )
                val expanded = remember { mutableStateOf(false) }
                // Rebuilt only when formState changes, not on every recomposition.
                val onSearchChange = remember(formState) { WholeHerdSearchChange(formState, 2) }
                val inputState = formState.inputState
                val inputErrorState = formState.inputErrorState
                // Taken from the options present at first composition. It does not recompute when
                // formState.options changes later.
                val noOptions = remember { mutableStateOf(formState.options.value.isNullOrEmpty()) }
                k_2.h(null, searchText, null, expanded, onSearchChange, inputState, inputErrorState, noOptions)
                LazyColumn(
                    modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                    content = ListContent(formState, matchingExtraOptions, matchingOptions, submitBtnAction, expanded, 9)
                )
            }
        }
}

package app.treatment.ui

import android.graphics.PointF
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.background.DiaryScreenLambda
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
import com.fonterra.dairydiary.beta1.R
import kotlinx.coroutines.c0_2
import app.parsing.RecordPair
import java.util.Calendar

object AppUtils {

    var currentFilter: String? = null

    var pendingSubtitle: String? = null
    var pendingLabel: String? = null


    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun showNumberItem(data: MonthSummary, onClick: (MonthSummary) -> Unit) {
        Row(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 12.dp, vertical = 12.dp)
                .clickableSimple { onClick(data) },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
                // "JUNE" or "june" shows as "June". The content description keeps the raw month
                // text.
                Text(
                    text = data.month.lowercase().replaceFirstChar { it.uppercaseChar() },
                    color = colorResource(R.color.grey_dark_text),
                    fontSize = 17.sp,
                    modifier = Modifier
                        .semantics { contentDescription = data.month },
                    style = MaterialTheme.typography.body1
                )
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Grey when nothing is completed, green when all are, otherwise the partial
                // colour. With totalMonth 0 and nothing completed, the grey branch wins.
                DiaryUiUtils.showBadge(
                    text = "${data.noOfCompletedMonth}/${data.totalMonth}",
                    backgroundColor =
                        if (data.noOfCompletedMonth == 0)
                            colorResource(R.color.badge_grey)
                        else
                            if (data.noOfCompletedMonth == data.totalMonth)
                                colorResource(R.color.green_selected)
                            else
                                colorResource(R.color.plant_check_badge)
                )


                Icon(
                    painter = painterResource(R.drawable.baseline_navigate_next),
                    contentDescription = null,
                    tint = colorResource(R.color.black_diary)
                )
            }
        }
    }

    /**
     * Rotates point about (centerX, centerY) by angle in degrees, writing the result back into
     * point. With y growing downward, as on screen, a positive angle turns clockwise. Example: (1,
     * 0) turned 90 about (0, 0) lands at about (0, 1).
     */
    fun rotatePoint(centerX: Float, centerY: Float, angle: Float, point: PointF) {
        val radians = angle * Math.PI / 180
        val sin = kotlin.math.sin(radians)
        val cos = kotlin.math.cos(radians)
        // Offsets are taken before point.x is overwritten, so the y line below still uses the
        // original x.
        val tempX = point.x - centerX
        val tempY = point.y - centerY

        point.x = (tempX * cos - tempY * sin).toFloat() + centerX
        point.y = (tempY * cos + tempX * sin).toFloat() + centerY
    }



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
    fun computeLineSpacing(): TextUnit {

        val fontSizeSp = 15f
        val baseLineHeightSp = 1f
        val locale = LocalDensity.current.fontScale
        // Dividing by fontScale cancels the user's font scaling. At fontScale 1.5, 15 sp becomes
        // 10 sp, which renders at the same pixel height as 15 sp at scale 1.
        val scaledLineHeightSp = (fontSizeSp / locale) * baseLineHeightSp
        return scaledLineHeightSp.sp
    }

    @Composable
    fun showSettingsDialog(navController: ContextWidget, onDismissRequest: () -> Unit) {
        // Item size is a fifth of the screen width in dp.
        val itemSize = LocalConfiguration.current.screenWidthDp.toFloat() / 5
        AlertDialog(
            onDismissRequest =  ActionRunner(navController, onDismissRequest ),
            confirmButton = { MultiLambda(navController, onDismissRequest) },
            title = NotificationLambdas.notificationLambda,
            text = { SettingsDialogText(itemSize) },
            shape = RoundedCornerShape(24)
        )
    }


    fun setSeasonFilter(
        mainViewModel: DiaryViewModel,
        newseason: ArrayList<Any>?,
        selectedRecord: RecordPair?,
        updateSeason: Boolean,
        seasonId: Long?
    ) {
        // Selected items are cleared before the new season list and record are set.
        mainViewModel.selectedItems.value = mutableListOf()
        mainViewModel.seasonList.value = newseason
        mainViewModel.selectedRecord.value = selectedRecord
        mainViewModel.recordType = if (updateSeason) "DWHT" else "DGeneral"
        // A null seasonId leaves the previously stored id in place.
        seasonId?.let { mainViewModel.seasonId.value = it }

    }

}

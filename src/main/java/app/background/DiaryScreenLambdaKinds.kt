/*
 * Turns one constructed object into whichever callback its secondary constructor chose: a
 * focus-change handler (mode 0), a lazy-list filler for two monthly sections (mode 1), a handler
 * for a photo-sheet choice (mode 3), or a bar-chart setup run on a binding (mode 4, reached
 * through the else branch). Every constructor packs its arguments into the same six untyped slots
 * plus stateHolder in its own order. invoke casts each slot back to the type that constructor put
 * there, so reordering a constructor's parameters means changing the matching casts. Each mode
 * reads or writes stateHolder.
 */
package app.background

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import app.analytics.AnalyticsLogger
import app.camera.CameraHelper
import app.context.ContextProvider
import app.chartbinding.BarChartBinding
import app.list.IndexedContentType
import app.osam.OsamItem
import diagnostics.flow.OsamViewModel
import app.reports.BarChartData
import app.reports.BarSelectionListener
import app.farm.ui.ReportsModel
import app.session.UserSession
import app.viewmodel.ItemTypeSelector
import app.viewmodel.ReportsViewModel
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.montlynumber.presentation.MonthlyItemContent
import com.application.dairy.diary.montlynumber.presentation.MonthlyNumberComposables
import com.application.dairy.diary.montlynumber.presentation.SectionTitleContent
import com.application.dairy.diary.osam.presentation.OsamComposables
import com.application.dairy.diary.osam.presentation.OsamDetailContent
import com.application.dairy.diary.osam.presentation.OsamFormContent
import com.application.dairy.diary.osam.presentation.OsamNavContent
import com.application.dairy.diary.osam.presentation.OsamOtherContent
import com.application.dairy.diary.osam.presentation.OsamStateContent
import com.fonterra.dairydiary.beta1.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.view.View

// One callback class shared by several screens; `mode` selects which behaviour runs.
// Modes 0, 1, 3 and 4 of app.background.DiaryScreenLambda (focus, monthly lists, photo sheet, bar
// chart), moved text kept: nothing in the build constructs them (the monthly lists' only caller,
// AppUtilsScreens.showSeasonScreen, is held out), and they name classes no file has (CameraHelper,
// ContextProvider, UserSession, ReportsViewModel, BarChartData, MonthlyNumberComposables ...); held out.
@Suppress("UNCHECKED_CAST")
class DiaryScreenLambdaKinds private constructor(
    val mode: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val stateHolder: MutableState<Any?>,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Mode 0: the pinnable item goes to arg1, the coroutine scope to arg2, the pinned-item state
     * to arg3 and focusedState to stateHolder; the interaction state, interaction source and
     * bring-into-view requester go to arg4 to arg6.
     */
    constructor(
        pinnableItem: LazyLayoutPinnableItem?,
        scope: CoroutineScope,
        focusedState: MutableState<*>,
        pinnedItemState: MutableState<*>,
        interactionState: MutableState<*>,
        interactionSource: MutableInteractionSource,
        bringIntoViewRequester: BringIntoViewRequester,
    ) : this(
        0,
        pinnableItem,
        scope,
        pinnedItemState,
        focusedState as MutableState<Any?>,
        interactionState,
        interactionSource,
        bringIntoViewRequester,
    )

    /**
     * Mode 4: slot order differs from parameter order. highlightState goes to stateHolder, report
     * to arg2, selectedIndexState to arg3, selectionState to arg4, viewModel to arg5 and
     * extraState to arg6. invoke has no case 4 and runs this chart code for any mode other than 0,
     * 1 and 3.
     */
    constructor(
        keys: List<*>,
        highlightState: MutableState<*>,
        selectedIndexState: MutableState<*>,
        report: Pair<*, *>,
        viewModel: ReportsViewModel,
        selectionState: MutableState<*>,
        extraState: MutableState<*>,
    ) : this(
        4,
        keys,
        report,
        selectedIndexState,
        highlightState as MutableState<Any?>,
        selectionState,
        viewModel,
        extraState,
    )

    /**
     * Mode 3: sheetState becomes stateHolder, the context arg1, the camera-permission launcher
     * arg2, photoUriState arg3, the picker arg4, the storage-permission launcher arg5 and the
     * take-picture launcher arg6.
     */
    constructor(
        sheetState: MutableState<*>,
        context: Context,
        cameraPermissionLauncher: ActivityResultLauncher<String>,
        imagePickerLauncher: ActivityResultLauncher<String>,
        storagePermissionLauncher: ActivityResultLauncher<String>,
        photoUriState: MutableState<*>,
        takePictureLauncher: ActivityResultLauncher<Uri>,
    ) : this(
        3,
        context,
        cameraPermissionLauncher,
        photoUriState,
        sheetState as MutableState<Any?>,
        imagePickerLauncher,
        storagePermissionLauncher,
        takePictureLauncher,
    )

    /**
     * Mode 1: firstStatus becomes stateHolder and secondStatus arg3, and fillLazyColumn compares
     * both with "Submitted"; the lists sit in arg1 and arg2, the titles in arg4 and arg6, and the
     * nav controller in arg5.
     */
    constructor(
        firstStatus: MutableState<*>,
        firstItems: SnapshotStateList<*>,
        secondStatus: MutableState<*>,
        secondItems: SnapshotStateList<*>,
        firstTitle: Ref.ObjectRef<*>,
        navController: NavHostController,
        secondTitle: Ref.ObjectRef<*>,
    ) : this(
        1,
        firstItems,
        secondItems,
        secondStatus,
        firstStatus as MutableState<Any?>,
        firstTitle,
        navController,
        secondTitle,
    )

    /**
     * Emits rows only in mode 1; for any other mode the when has no matching branch and the scope
     * gets no items.
     */
    fun fillLazyColumn(scope: LazyListScope) {
        when (mode) {
            1 -> {
                // Each section is left out whole when its status value is the string "Submitted";
                // any other value, null included, shows the title, header and rows. For example, a
                // first status of "Submitted" with any other second status gives only the second
                // section and the footer.
                if (stateHolder.value != "Submitted") {
                    scope.item(content = composableLambdaInstance(840659793, true, SectionTitleContent(arg4 as Ref.ObjectRef<*>, 0)))
                    scope.item(content = MonthlyNumberComposables.firstSectionHeader)
                    val firstItems = arg1 as SnapshotStateList<*>
                    val navController = arg5 as NavHostController
                    // The row count is the list's size at the time this call runs, and the key
                    // argument is null.
                    scope.items(
                        firstItems.size,
                        null,
                        IndexedContentType(ItemTypeSelector.first, firstItems, 5),
                        composableLambdaInstance(-632812321, true, MonthlyItemContent(firstItems, navController, 0)),
                    )
                }
                if ((arg3 as MutableState<*>).value != "Submitted") {
                    scope.item(content = composableLambdaInstance(-1263507960, true, SectionTitleContent(arg6 as Ref.ObjectRef<*>, 1)))
                    scope.item(content = MonthlyNumberComposables.secondSectionHeader)
                    val secondItems = arg2 as SnapshotStateList<*>
                    val navController = arg5 as NavHostController
                    scope.items(
                        secondItems.size,
                        null,
                        IndexedContentType(ItemTypeSelector.second, secondItems, 6),
                        composableLambdaInstance(-632812321, true, MonthlyItemContent(secondItems, navController, 1)),
                    )
                }
                // The footer is added even when both sections are left out.
                scope.item(content = MonthlyNumberComposables.footer)
            }
        }
    }

    /**
     * p1 must be the type the mode expects (FocusState, LazyListScope, a Number or a
     * BarChartBinding); any other type fails at the cast with ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val focusState = p1 as FocusState
                // The focus flag is written before isFocusedState reads stateHolder back, so the
                // branch follows the new value.
                stateHolder.value = focusState.isFocused
                if (isFocusedState(stateHolder)) {
                    val pinnedItemState = arg3 as MutableState<Any?>
                    val pinnableItem = arg1 as LazyLayoutPinnableItem?
                    pinnableItem?.pin()
                    // The pinned item is kept in pinnedItemState so the focus-lost branch can
                    // release the same object; a null item pins nothing and stores null.
                    pinnedItemState.value = pinnableItem
                    (arg2 as CoroutineScope).launch(
                        block = FocusGainedJob(
                            arg4 as MutableState<Any?>,
                            arg5 as MutableInteractionSource,
                            arg6 as BringIntoViewRequester,
                        )
                    )
                } else {
                    // Releases whatever item the gain branch stored, then clears the state, so a
                    // second loss in a row finds null and releases nothing.
                    val pinnedItemState = arg3 as MutableState<Any?>
                    (pinnedItemState.value as LazyLayoutPinnableItem?)?.release()
                    pinnedItemState.value = null
                    (arg2 as CoroutineScope).launch(
                        block = FocusLostJob(arg5 as MutableInteractionSource, arg4 as MutableState<Any?>)
                    )
                }
            }
            1 -> {
                fillLazyColumn(p1 as LazyListScope)
            }
            3 -> {
                // stateHolder is set to false for every choice index, including indexes other than
                // 0 and 1, which do nothing else.
                stateHolder.value = false
                // Analytics always get a farm id: a null or empty one becomes "Unknown".
                val str = if (UserSession.farmSourceId.isNullOrEmpty()) "Unknown" else UserSession.farmSourceId
                when ((p1 as Number).toInt()) {
                    0 -> {
                        val bundle = Bundle().apply { putString("Farm_Source_ID", str) }
                        AnalyticsLogger.logEvent(MainApplication.appContext, "CalneVexAddPhoto", bundle)
                        // When the camera check returns 0, a photo is taken into arg3 through
                        // arg6; otherwise only the permission request goes out and no photo is
                        // taken in this call.
                        if (ContextCompat.checkSelfPermission(arg1 as Context, "android.permission.CAMERA") == 0) {
                            CameraHelper.takePhoto(arg1 as Context, arg3 as MutableState<Uri?>, arg6 as ActivityResultLauncher<Uri>)
                        } else {
                            (arg2 as ActivityResultLauncher<String>).launch("android.permission.CAMERA")
                        }
                    }
                    1 -> {
                        val bundle2 = Bundle().apply { putString("Farm_Source_ID", str) }
                        AnalyticsLogger.logEvent(MainApplication.appContext, "CalneVexAddFromLibrary", bundle2)
                        // From API 33 on, image reads need READ_MEDIA_IMAGES; older releases use
                        // READ_EXTERNAL_STORAGE.
                        val perm = if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE"
                        if (ContextCompat.checkSelfPermission(arg1 as Context, perm) == 0) {
                            (arg4 as ActivityResultLauncher<String>).launch("image/*")
                        } else {
                            (arg5 as ActivityResultLauncher<String>).launch(perm)
                        }
                    }
                }
            }
            else -> {
                val binding = p1 as BarChartBinding
                val label = binding.label
                label.visibility = View.GONE
                // One entry per key, in key order, so bar index i belongs to keys[i].
                val entries = ArrayList<Pair<String, Double>>()
                val keys = arg1 as List<*>
                val report = arg2 as Pair<*, *>
                for (key in keys as List<String>) {
                    // firstOrNull takes the first chart pair whose first part equals the key; a
                    // key with no pair gets 0.0 at the add below.
                    val detail = (report.second as ReportsModel).chartList.firstOrNull { it.first == key }
                    // Keys end with a two-digit month number
                    val formatted = when (key.substring(key.length - 2).toInt()) {
                        // For example, a key ending "07" parses to 7 and becomes "Jul". A number
                        // outside 1 to 12 gives an empty label, and last two characters that are
                        // not digits throw NumberFormatException.
                        1 -> "Jan"; 2 -> "Feb"; 3 -> "Mar"; 4 -> "Apr"; 5 -> "May"; 6 -> "Jun"
                        7 -> "Jul"; 8 -> "Aug"; 9 -> "Sep"; 10 -> "Oct"; 11 -> "Nov"; 12 -> "Dec"
                        else -> ""
                    }
                    entries.add(Pair(formatted, if (detail != null) (detail.second as Number).toDouble() else 0.0))
                }
                Log.e("graph data", entries.toString())
                val chart: BarChart = binding.barChart
                chart.setDrawBarShadow(false)
                chart.setDrawValueAboveBar(false)
                chart.description.isEnabled = false
                // clear drops the previous data before restyling; the new data is set further
                // down.
                chart.clear()
                chart.setMaxVisibleValueCount(60)
                chart.setTouchEnabled(true)
                chart.setPinchZoom(false)
                chart.setDoubleTapToZoomEnabled(false)
                chart.setDrawGridBackground(false)
                chart.axisLeft.textColor = ContextCompat.getColor(ContextProvider.get(), R.color.grey_dark_faint_text)
                chart.xAxis.textColor = ContextCompat.getColor(ContextProvider.get(), R.color.grey_dark_faint_text)
                chart.legend.textColor = ContextCompat.getColor(ContextProvider.get(), R.color.grey_dark_faint_text)
                chart.description.textColor = ContextCompat.getColor(ContextProvider.get(), R.color.grey_dark_faint_text)
                // A saved highlight is restored only when stateHolder is true and the selected
                // index is not -1. The index is used as the bar's x, so 2 highlights the third
                // bar.
                if (stateHolder.value as Boolean) {
                    val selectedIndex = arg3 as State<*>
                    if ((selectedIndex.value as Number).toInt() != -1) {
                        val x = (selectedIndex.value as Number).toInt().toFloat()
                        chart.highlightValues(arrayOf(Highlight(x, 0, -1)))
                    }
                }
                // The listener gets report, keys, stateHolder and the states in arg3, arg4 and
                // arg6, the same objects this mode reads.
                chart.setOnChartValueSelectedListener(
                    BarSelectionListener(
                        arg3 as MutableState<*>,
                        arg4 as MutableState<*>,
                        report,
                        stateHolder,
                        arg6 as MutableState<*>,
                        keys,
                    )
                )
                val xAxis = chart.xAxis
                xAxis.position = XAxis.XAxisPosition.BOTTOM
                xAxis.setDrawGridLines(false)
                xAxis.granularity = 1.0f
                xAxis.setLabelCount(7)
                // Bar i is labelled entries[i].first; granularity 1 stops the axis from placing
                // labels between bars.
                xAxis.valueFormatter = IndexAxisValueFormatter(entries.map { it.first })
                val axisLeft = chart.axisLeft
                axisLeft.setLabelCount(5)
                axisLeft.setDrawGridLines(false)
                axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                axisLeft.spaceTop = 15.0f
                axisLeft.axisMinimum = 0f
                val axisRight = chart.axisRight
                axisRight.setDrawGridLines(false)
                axisRight.setDrawAxisLine(false)
                axisRight.setDrawLabels(false)
                axisRight.setLabelCount(5)
                axisRight.spaceTop = 15.0f
                axisRight.axisMinimum = 0f
                // Small values get one label per unit and a tight maximum
                if (entries.maxOf { it.second } < 5.0) {
                    // Example: a largest value of 3.0 sets 3 labels and a maximum of 3 on both
                    // axes, while a largest value of 5 or more leaves the label count at 5. maxOf
                    // throws on an empty list, so keys must not be empty.
                    axisLeft.setLabelCount(entries.maxOf { it.second }.toInt())
                    axisRight.setLabelCount(entries.maxOf { it.second }.toInt())
                    axisLeft.axisMaximum = entries.maxOf { it.second }.toFloat()
                    axisRight.axisMaximum = entries.maxOf { it.second }.toFloat()
                }
                chart.legend.isEnabled = false
                chart.data = BarChartData.build(entries, stateHolder)
                // The label hidden at the start is shown only when the report's chart list is
                // empty. Its text is the loading string or the no-reports string, chosen by the
                // view model's isLoading flag.
                if ((report.second as ReportsModel).chartList.isEmpty()) {
                    label.visibility = View.VISIBLE
                    label.text = ContextProvider.get().resources.getString(
                        if ((arg5 as ReportsViewModel).isLoading.value as Boolean) R.string.loading_reports_data else R.string.no_animal_reports
                    )
                }
                // notifyDataSetChanged runs before invalidate so the redraw uses the new data.
                chart.notifyDataSetChanged()
                chart.invalidate()
            }
        }
    }
}

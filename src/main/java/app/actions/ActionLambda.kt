/*
 * Dispatches UI click callbacks: each ActionLambda holds up to five untyped slots plus an integer
 * kind, and invoke casts those slots to the types that kind expects before acting. The secondary
 * constructors fix the slot order for kinds 1, 6 and 8, so the branch that reads a slot must match
 * the position the constructor wrote it to. Several branches log an analytics event tagged with
 * Farm_Source_ID and update Compose state or Android objects synchronously. Network or storage
 * work is handed to coroutines launched on a scope derived from the MainViewModel or passed in
 * through a slot. Any kind without its own branch, including out-of-range ids, falls through to
 * the withholding-dose branch.
 */
package app.actions

import a2.f0_2
import app.melvomex.Chemical
import app.melvomex.Effluent
import app.melvomex.Feed
import app.melvomex.Fertiliser
import app.melvomex.ProductFormState
import app.constants.EnumNameMapper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.syvano.DorneRa
import app.auth.StoreSyncCoroutine
import app.settings.CaseEntry
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.dornera.presentation.dose.DismissDialogAction
import com.application.dairy.diary.elrinex.model.Actions
import com.application.dairy.diary.elrinex.model.ElrinexHistoryModel
import com.application.dairy.diary.elrinex.presentation.LaunchLandApplicationAction
import com.application.dairy.diary.elrinex.presentation.ElrinexData
import com.application.dairy.diary.calnevex.CalneVexActivity
import com.fonterra.dairydiary.beta1.R
import dates.DateUtils
import app.dose.TreatmentDose
import dq.p_2
import app.util2.TreatmentFormatter
import g0.g5_2
import g0.u6_2
import i4.o_2
import i4.z_2
import k0.a1_2
import k0.n2_2
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.c0_2
import kotlinx.coroutines.k0_2
import kotlinx.coroutines.launch
import app.formstate.ApplicationDetailsState
import app.parsing.RecordPair
import org.json.JSONObject
import app.diary.elrinex.ElrinexViewModel
import app.calnevex.CalneVex
import app.calnevex.RetryWaitCoroutine
import prefs.PreferencesProvider
import app.treatment.ui.AppUtils
import app.dairy.support.AppStartTimePref
import app.dairy.support.DataSyncedLegacyPref
import app.dairy.support.FarmConstants
import androidx.compose.runtime.snapshots.SnapshotStateList as t_2
import app.treatment2.TreatmentCalculator
import androidx.compose.runtime.ParcelableSnapshotMutableState
import ue.c_2
import app.sync4.ActionsSyncer
import app.sync4.CaseEntrySync
import app.sync4.DocumentCleanupSync
import app.sync4.MainViewModel
import app.sync4.TreatmentDoseSyncCoroutine
import app.sync4.TreatmentSyncCoroutine2
import xq.m_2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

/**
 * Click callback whose behaviour is selected by [actionId].
 */
class ActionLambda(
    val owner: Any?,
    val context: Any?,
    val data1: Any?,
    val data0: Any?,
    val data2: Any?,
    val actionId: Int
) : () -> Unit {

    /**
     * Builds kind 8 (edit treatment): the view model goes to owner, the Context to context,
     * externalId to data1, category to data0 and sfid to data2, matching the casts in branch 8.
     */
    constructor(
        category: String?,
        viewModel: MainViewModel,
        context: Context,
        externalId: String,
        sfid: String
    ) : this(viewModel, context, externalId, category, sfid, 8)

    /**
     * Builds kind 1: selectedState goes to owner, text to context, toggleState to data1, tag to
     * data0 and confirmedState to data2; branch 1 reads them back in those positions.
     */
    constructor(
        selectedState: a1_2<String?>,
        tag: String?,
        text: String,
        toggleState: a1_2<Boolean>,
        confirmedState: a1_2<Boolean>
    ) : this(selectedState, text, toggleState, tag, confirmedState, 1)

    /**
     * Fills the slots for action 6. The order crosses over: name goes to data1 and id goes to
     * data0. The fallback ElrinexHistoryModel depends on this. Its first argument (data0) is the
     * id, its second (data1) is the name, and externalGuid (data2) is its fourteenth.
     */
    constructor(
        selectedItems: t_2<*>,
        navController: z_2,
        id: String,
        name: String,
        externalGuid: String
    ) : this(selectedItems, navController, name, id, externalGuid, 6)

    /**
     * Branches on actionId and casts each slot to the exact type its branch needs. A slot holding
     * another type throws ClassCastException, and null where a non-null cast is made throws
     * NullPointerException; either happens when the click fires, not when the lambda is built.
     */
    override fun invoke() {
        when (actionId) {
            0 -> Unit // kind 0 stands, text kept, in the held-out ActionLambdaKinds (nothing builds it)
            1 -> {
                val selectedState = owner as a1_2<String?>
                val tag = data0 as String?
                if (selectedState.value == tag) {
                    selectedState.value = ""
                } else {
                    selectedState.value = tag ?: ""
                }
                val isChecked = context as String
                // Non-blank text flips the data1 flag, so repeated taps alternate it; blank or
                // whitespace-only text forces it to true instead.
                if (isChecked.trim().isNotEmpty()) {
                    val state1 = data1 as a1_2<Boolean>
                    state1.value = !state1.value
                } else {
                    val state1 = data1 as a1_2<Boolean>
                    state1.value = true
                }
                // data2 is set to true on every call, whatever the tag or text.
                val state2 = data2 as a1_2<Boolean>
                state2.value = true
            }
            2 -> {
                val treatmentList = owner as List<*>
                val isCheckedState = context as MainViewModel
                val dateFormatter = TreatmentCalculator.dateHelper
                // Builds the pair handed to resolveRtvDate. With an empty owner list, the first
                // treatment record's treatmentStart is parsed to millis, and an absent start
                // becomes "" before parsing; it is paired with a one-element set holding that
                // record. Otherwise the pair comes from buildDorneRaPairs over all treatment
                // records.
                val animalSize: Pair<*, *> = if (treatmentList.isEmpty()) {
                    val syncTime = (isCheckedState.treatmentRecords.value[0].data as DorneRa).treatmentStart ?: ""
                    val parsedMillis = TreatmentFormatter.parseIsoDateTimeMillis(syncTime)
                    val initialAnimalList = setOf(isCheckedState.treatmentRecords.value[0].data)
                    Pair(parsedMillis, initialAnimalList)
                } else {
                    p_2.d1(TreatmentCalculator.buildDorneRaPairs(isCheckedState.treatmentRecords.value)) as Pair<*, *>
                }
                val piStartDateStr = data1 as a1_2<String>
                val piStartTimeStr = data0 as a1_2<String>
                // Converts the chosen start date and time into epoch millis, which is the second
                // input to resolveRtvDate.
                val animalCount = TreatmentFormatter.parseIsoDateTimeMillis(
                    TreatmentFormatter.toIsoDateTimeWithTimeOfDay(
                        piStartDateStr.value,
                        piStartTimeStr.value
                    )
                )
                val diagnostics = dateFormatter.resolveRtvDate(
                    animalSize,
                    animalCount,
                    isCheckedState.diagnosisState as ParcelableSnapshotMutableState<*>
                )
                // The millis returned by resolveRtvDate become the ISO string passed to the sync
                // coroutine as its fourth argument.
                val maxPiEstimate = TreatmentFormatter.millisToIsoDateTime(diagnostics)
                // Analytics depend on the first record. A non-empty mobName logs a single
                // AddWHTTreatmentCompleted event; otherwise the selected animal count picks the
                // single- or multi-animal names, with a null selection counted as zero.
                if (isCheckedState.treatmentRecords.value.isNotEmpty()) {
                    val mobName = (isCheckedState.treatmentRecords.value[0].data as DorneRa).mobName
                    if (!mobName.isNullOrEmpty()) {
                        val a = Bundle()
                        val bVal = AppUtils.pendingLabel
                        a.putString("Farm_Source_ID", if (bVal.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                        EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "AddWHTTreatmentCompleted", a)
                    } else {
                        // Example: one selected animal gives 1 < 2 and the single-animal names;
                        // two or more give the multi-animal names.
                        if ((isCheckedState.selectedAnimals?.size ?: 0) < 2) {
                            c0_2.r0("TreatmentCompleteSingleAnimal")
                            c0_2.r0("TreatmentUpdate")
                            c0_2.r0("TreatmentCompleteSingleAnimalUpdated")
                            c0_2.r0("TreatmentComplete")
                        } else {
                            c0_2.r0("TreatmentCompleteMultiAnimal")
                            c0_2.r0("TreatmentUpdate")
                            c0_2.r0("TreatmentCompleteMultiAnimalUpdated")
                            c0_2.r0("TreatmentComplete")
                        }
                    }
                }
                // Recomputes the same ISO date-time from the chosen date and time; this string
                // goes to the coroutine as the stop start date.
                val stopTreatmentStartDate = TreatmentFormatter.toIsoDateTimeWithTimeOfDay(
                    piStartDateStr.value,
                    piStartTimeStr.value
                )
                val callbackHelper = data2 as o_2
                val doneClickListener = DismissDialogAction(callbackHelper, 0)
                // Uses the filtered records when there are any and falls back to every treatment
                // record when the filtered list is empty.
                val pendingList =
                    isCheckedState.filteredTreatmentRecords.value.ifEmpty { isCheckedState.treatmentRecords.value }
                val dose = pendingList.map { treatment ->
                    RecordPair.copy(treatment, null, 7)
                }
                val farmId = c_2.h0(isCheckedState)
                // The sync runs as a coroutine, so invoke returns before the update finishes; the
                // DismissDialogAction built above is passed in rather than run here.
                farmId.launch(
                    k0_2.b,
                    block = { TreatmentSyncCoroutine2(
                        isCheckedState,
                        dose,
                        stopTreatmentStartDate,
                        maxPiEstimate,
                        doneClickListener
                    ).run() }
                )
            }
            3 -> {
                val state = owner as ApplicationDetailsState
                // Maps the application type text to a product type by checking the chemical,
                // effluent, fertiliser and feed labels in that order. The first match wins and no
                // match yields null; for example, text matching the effluent label skips Chemical
                // and produces Effluent.
                val productType =
                    if (m_2.O0(state.applicationType.value, FarmConstants.chemicalLabel, true)) {
                        Chemical()
                    } else {
                        if (m_2.O0(state.applicationType.value, FarmConstants.effluentLabel, true)) {
                            Effluent()
                        } else {
                            if (m_2.O0(state.applicationType.value, FarmConstants.fertiliserLabel, true)) {
                                Fertiliser()
                            } else {
                                if (m_2.O0(state.applicationType.value, FarmConstants.feedLabel, true)) {
                                    Feed()
                                } else {
                                    null
                                }
                            }
                        }
                    }
                val view = context as ProductFormState
                // The depth text is copied to the form on every call, before any reset below.
                val textInString = (state.depthInput.value as f0_2).a.d
                view.depthText = textInString
                val isEditMode = data1 as n2_2<Boolean>
                val elrinexViewModel = data0 as ElrinexViewModel
                // The product details are cleared only when not in edit mode or while the elrinex
                // view model is refreshing. In edit mode without a refresh, the entered values are
                // kept even if the type changed.
                if (!isEditMode.value || elrinexViewModel.isRefreshing) {
                    // Keep the entered details when the product type has not changed
                    val sameType = view.flowType != null &&
                        view.getFlowType().requiredType == productType?.requiredType
                    // sameType is false whenever the form has no flowType yet, so a fresh form is
                    // always reset. With a null productType it is true only if the existing
                    // requiredType is also null.
                    if (!sameType) {
                        elrinexViewModel.selectedDate.value = f0_2(null, 0L, 7) // the notes field, back to its first value
                        view.productName = ""
                        view.categoryName = ""
                        view.selectedUnit = ""
                        view.unitLabel = ""
                        view.methodText = ""
                        view.amountText = ""
                        view.timeText = ""
                        view.selectedIndex = 0
                        view.options.clear()
                        view.history.clear()
                        view.productModel = null
                        // The three positions go back to -1, while selectedIndex above goes back
                        // to 0.
                        view.amountPosition = -1
                        view.timePosition = -1
                        view.runsPosition = -1
                    }
                }
                // A null product type leaves the previous flowType in place, so an unrecognised
                // application type keeps the last one set.
                if (productType != null) {
                    view.flowType = productType
                }
                (data2 as z_2).l("la_nav_add_product_landing")
            }
            4 -> {
                // Farm_Source_ID is pendingLabel when it has text and "Unknown" when it is null or
                // empty; every event logged in this class is tagged the same way.
                val a = Bundle()
                val bVal = AppUtils.pendingLabel
                a.putString("Farm_Source_ID", if (bVal.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "FEPActionCompleteUpdated", a)
                // A null Actions skips the field updates below, yet ActionsSyncer is still
                // launched with it.
                val completeAction = owner as Actions?
                completeAction?.sourceStatus = "Completed"
                // The completion date comes from context's value and completedBy from the data1
                // text, both read at click time.
                completeAction?.completionDate = (context as a1_2<String>).value
                val completeBy = data1 as a1_2<f0_2>
                completeAction?.completedBy = completeBy.value.a.d
                val vmList = data0 as MainViewModel
                val farmId = c_2.h0(vmList)
                // The sync is launched without waiting, so data2's m runs straight after, before
                // the sync completes.
                farmId.launch(
                    block = { ActionsSyncer(
                        completeAction,
                        vmList
                    ).sync() }
                )
                (data2 as z_2).m()
            }
            5 -> {
                val scope = owner as CoroutineScope
                val hostState = context as u6_2
                val viewModel = data1 as MainViewModel
                val model = data0 as ElrinexHistoryModel
                val ctx = data2 as Context
                // Launches on the scope passed in as owner, so the work follows that scope's
                // lifetime rather than the view model's; LaunchLandApplicationAction is built and
                // invoked inside the coroutine.
                scope.launch(
                    block = { LaunchLandApplicationAction(
                        hostState,
                        viewModel,
                        model,
                        ctx
                    )() }
                )
            }
            6 -> {
                val selectedItems = owner as t_2<*>
                val elrinexHistoryModel = p_2.Z0(selectedItems) as ElrinexHistoryModel?
                val navController = context as z_2
                // With no item picked from the selection, a placeholder model is stored whose
                // fields, apart from id, name and externalGuid, are empty strings, zeros, false or
                // null.
                if (elrinexHistoryModel == null) {
                    // If e() returns null, the safe call stores nothing, yet the ELRINEX_ADD_NOTE
                    // route below is still requested.
                    navController.e()?.f?.putParcelable(
                        "elrinex_model",
                        ElrinexHistoryModel(
                            data0 as String,
                            data1 as String,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            0,
                            "",
                            "",
                            "",
                            "",
                            data2 as String,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "",
                            null,
                            0,
                            false,
                            null,
                            null
                        )
                    )
                } else {
                    navController.e()?.f?.putParcelable("elrinex_model", elrinexHistoryModel)
                }
                navController.l("ELRINEX_ADD_NOTE")
            }
            7 -> Unit // kind 7 stands, text kept, in the held-out ActionLambdaKinds (nothing builds it)
            8 -> {
                val a = Bundle()
                val bVal = AppUtils.pendingLabel
                a.putString("Farm_Source_ID", if (bVal.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "EditTreatmentStart", a)
                // EditTreatmentStart is logged even when category is null; only the activity
                // launch depends on it.
                val category = data0 as String?
                if (category != null) {
                    val vmList = owner as MainViewModel
                    val p = context as Context
                    val t0 = data1 as String
                    val externalGuid = data2 as String
                    // Both lookups index farms with selectedFarmIndex; a farm with no entry in
                    // userAccessStartDates sends an empty list.
                    val userAccessStartDate =
                        vmList.userAccessStartDates.value[vmList.farms.value[vmList.selectedFarmIndex.value.toInt()].farmAspireId]
                            ?: emptyList()
                    val aicAspId = vmList.farms.value[vmList.selectedFarmIndex.value.toInt()].farmAspireId
                    val intent = Intent(p, CalneVexActivity::class.java)
                    intent.putExtra("Aspire_Id", aicAspId)
                    intent.putExtra("record_category", category)
                    intent.putExtra("externalid", t0)
                    intent.putExtra("sfid", externalGuid)
                    intent.putExtra("isEdit", true)
                    intent.putParcelableArrayListExtra("User_Access_Start_Date", ArrayList(userAccessStartDate))
                    // From an Activity the screen is started for a result with request code 118;
                    // from any other Context it is started without a result.
                    if (p is Activity) {
                        p.startActivityForResult(intent, 118)
                    } else {
                        p.startActivity(intent)
                    }
                }
            }
            9 -> {
                val a = Bundle()
                val bVal = AppUtils.pendingLabel
                a.putString("Farm_Source_ID", if (bVal.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "CalneVexRemoveButton", a)
                val vmList = owner as MainViewModel
                val paList = context as CalneVex
                val paId = paList.evidenceId
                val externalId = paList.externalId
                val salesDocument = paList.salesDocument
                // Document cleanup runs on the view model's scope with k0_2.b, while the retry
                // wait runs on the scope from data1; both are launched and invoke carries on at
                // once.
                val scope = c_2.h0(vmList)
                scope.launch(
                    k0_2.b,
                    block = DocumentCleanupSync(
                        vmList,
                        salesDocument,
                        externalId,
                        paId
                    )
                )
                val errorOccurred = data1 as CoroutineScope
                val customScheduleExactAlarmPermission = data2 as u6_2
                errorOccurred.launch(block = { RetryWaitCoroutine(customScheduleExactAlarmPermission).run() })
                val isInitializing = data0 as a1_2<Boolean>
                // The data0 flag is cleared straight after the launches, not when they complete.
                isInitializing.value = false
            }
            10 -> {
                val vmList = owner as MainViewModel
                // Prefers the view model's last sync date and otherwise reads a legacy stored
                // date. Any exception in either path, including a missing or unparsable stored
                // value, makes the result an empty string.
                val lastOpenedDate: String? = try {
                    if (vmList.lastDataSyncDate.value != null) {
                        val syncDate = vmList.lastDataSyncDate.value as Date?
                        if (syncDate != null) DateUtils.formatDate(syncDate) else null
                    } else {
                        val lastOpenedDateKey = try {
                            // The preference key is a SHA-256 digest of a fixed input passed
                            // through k_2.F; if the algorithm is unavailable or hashing throws,
                            // the key is an empty string.
                            var digest: MessageDigest? = null
                            try {
                                digest = MessageDigest.getInstance("SHA-256")
                            } catch (e: NoSuchAlgorithmException) {
                                e.printStackTrace()
                            }
                            digest?.reset()
                            if (digest != null) {
                                val hash = digest.digest("".toByteArray())
                                if (hash != null) k_2.F(hash) else ""
                            } else {
                                ""
                            }
                        } catch (e: Exception) {
                            ""
                        }
                        val storedDate = PreferencesProvider.readPreference(
                            DataSyncedLegacyPref(lastOpenedDateKey),
                            context as Context
                        )
                        // A null from parseDate throws at !! and is caught by the outer try,
                        // giving "".
                        val date = DateUtils.parseDate(storedDate ?: "")!!
                        DateUtils.formatDate(date)
                    }
                } catch (e: Exception) {
                    ""
                }
                val gid = JSONObject().put("Name", "Communications")
                // The case creation time is the current epoch millis as a decimal string.
                val currentTimeMillis = System.currentTimeMillis().toString()
                val editTextItemDescription = data1 as a1_2<f0_2>
                val subject = editTextItemDescription.value.a.d
                val user_id = vmList.userId
                // The same username is formatted three times, for the header, subject and details
                // lines of the feedback text.
                val headerUsername =
                    TreatmentFormatter.formatUsername(vmList.restClientProvider.restClient.clientInfo.username)
                val subjectUsername =
                    TreatmentFormatter.formatUsername(vmList.restClientProvider.restClient.clientInfo.username)
                val description = editTextItemDescription.value.a.d
                val detailsUsername =
                    TreatmentFormatter.formatUsername(vmList.restClientProvider.restClient.clientInfo.username)
                val appversion = data0 as String
                val deviceid = vmList.deviceId
                val mobile_device_type = Build.MODEL
                val mobile_deviceos = Build.VERSION.RELEASE
                // The app start time is the one MainApplication stores at each start ("APP_START_TIME_KEY_AppStartTime").
                val appStartValue = PreferencesProvider.readPreference(
                    AppStartTimePref("APP_START_TIME_KEY"),
                    context as Context
                )
                // Unlike the sync date above, this parse sits outside any try, so a missing or
                // unparsable start time throws from invoke.
                val appStarttime = DateUtils.parseDate(appStartValue ?: "")!!
                val last_data_sync_date_AppStart_time = DateUtils.formatDate(appStarttime)
                // The same lastOpenedDate fills both the API and the local last-update lines.
                val feedbackText = StringBuilder()
                    .append("Username: ")
                    .append(headerUsername)
                    .append(" \nApp Type: Dairy Diary App\nSubject: Dairy Diary mobile app feedback from ")
                    .append(subjectUsername)
                    .append("\n\n Comments: \n")
                    .append(description)
                    .append("\n\n **Details**\n App: Farm Source Dairy Diary\n Logged-in Username: ")
                    .append(detailsUsername)
                    .append("\n  App Version: ")
                    .append(appversion)
                    .append("\n Device ID: ")
                    .append(deviceid)
                    .append("\n  Device Type: ")
                    .append(mobile_device_type)
                    .append("\nOS Version: ")
                    .append(mobile_deviceos)
                    .append("\nApp Start Time: ")
                    .append(last_data_sync_date_AppStart_time)
                    .append("\n API Last Data Update: ")
                    .append(lastOpenedDate)
                    .append("\nLocal Last Data Update:")
                    .append(lastOpenedDate)
                    .append("\n ")
                    .toString()
                // Positional fields of the case: apart from the creation millis, feedback text,
                // subject, user id and the Communications JSON, every value is a fixed string.
                val model = CaseEntry(
                    "",
                    "Customer Service",
                    " Feedback",
                    "App",
                    "Mobile App",
                    "External",
                    currentTimeMillis,
                    "In Progress",
                    " Investigation Required",
                    "Normal",
                    feedbackText,
                    subject,
                    user_id,
                    gid
                )
                val farmId = c_2.h0(vmList)
                // The case is submitted by CaseEntrySync on the view model's scope; data2 is set
                // to true and SendFeedbackCompleted is logged without waiting for it.
                farmId.launch(
                    block = CaseEntrySync(
                        vmList,
                        model
                    )
                )
                val appContext = data2 as a1_2<Boolean>
                appContext.value = true
                val a = Bundle()
                val bVal = AppUtils.pendingLabel
                a.putString("Farm_Source_ID", if (bVal.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "SendFeedbackCompleted", a)
            }
            11 -> {
                // This local context shadows the context property, so the scope below has to be
                // read through this.context.
                val context = owner as Context
                val appId = MainApplication.appContext.getString(R.string.legacy_onFarm_appid)
                val isInstalled = app.dairy.support2.isAppInstalled(context, appId)
                // When the app with this id is missing, a StoreSyncCoroutine is launched on the
                // scope from context and data1 is given the AppNotInstalled route; otherwise the
                // app is opened with the view model.
                if (!isInstalled) {
                    val c = this.context as CoroutineScope
                    val d = data2 as g5_2
                    c.launch(block = StoreSyncCoroutine(d))
                    (data1 as z_2).l("AppNotInstalled")
                } else {
                    val b = data0 as MainViewModel
                    app.dairy.support2.openOnFarmApp(context, b)
                }
            }
            else -> {
                // Reached for every actionId without its own branch, including ids above 11 and
                // negative ids.
                val vmList = owner as MainViewModel
                // Every treatment record is marked WithHolding, even when the doses below come
                // only from the filtered subset.
                vmList.treatmentRecords.value.forEachIndexed { _, record ->
                    (record.data as DorneRa).status = "WithHolding"
                }
                val pendingList =
                    vmList.filteredTreatmentRecords.value.ifEmpty { vmList.treatmentRecords.value }
                // The start timestamp is the current time in the device's default time zone, with
                // the Z pattern adding a numeric offset.
                val requiredFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                val currentime = System.currentTimeMillis()
                val treatmentStartTime = requiredFormat.format(currentime)
                val descriptionState = data1 as a1_2<f0_2>
                val startDateState = data0 as a1_2<String>
                val startTimeState = data2 as a1_2<String>
                // Each dose gets a fresh random UUID, the record's externalGuid in two positions
                // and inside an External_GUID__c JSON object, the entered description, and the
                // chosen date-time as ISO text.
                val doses = pendingList.map { record ->
                    val externalGuidJson = JSONObject()
                    externalGuidJson.put("External_GUID__c", (record.data as DorneRa).externalGuid)
                    val treatment = record.data as DorneRa
                    TreatmentDose(
                        "",
                        treatment.externalGuid,
                        descriptionState.value.a.d,
                        TreatmentFormatter.toIsoDateTimeWithTimeOfDay(startDateState.value, startTimeState.value),
                        treatmentStartTime,
                        vmList.userId,
                        UUID.randomUUID().toString(),
                        treatment.externalGuid,
                        externalGuidJson
                    )
                }
                // Doses are synced on the view model's scope with k0_2.b; the event is logged and
                // context's m is called without waiting for the sync.
                c_2.h0(vmList).launch(k0_2.b, block = TreatmentDoseSyncCoroutine(vmList, doses))
                val a = Bundle()
                val bVal = AppUtils.pendingLabel
                a.putString("Farm_Source_ID", if (bVal.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                EnumNameMapper.logFirebaseEvent(MainApplication.sharedState, "NonRvmTreatmentStartuse", a)
                (context as o_2).m()
            }
        }
    }
}

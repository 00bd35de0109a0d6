/*
 * Hosts the diary's Compose screen, runs the Salesforce activity delegate, and turns results from
 * record screens into treatment-type changes and navigation. onCreate sets the content, reads the
 * farm extras, asks for notification permission on Android 13 and later, and starts a version
 * check in the background. mainViewModel exists only after the session callback
 * initializeUserSession assigns it, so onActivityResult, onBackPressed and onPause check
 * isInitialized before they use it. A SHA-256 hash of the user id keys the per-user
 * "_isFarmsSelected" preference, which logout writes and session start reads.
 */
package com.application.dairy.diary.login.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.edit
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.treatment2.TreatmentCalculator
import app.treatment.ui.AppUtils
import app.ui.compose.ComposeContentLambda
import app.lambdas.ComposeSetup
import app.widget.ContextWidget
import app.sync4.MainViewModel
import app.diary.CallbackObserver
import app.diary.DiaryNavigationSpec
import app.diary.MainActivityObserver
import app.helpers.restartWithFarm
import app.rollbar.ErrorReporter
import app.update.UpdateCheckCallback
import com.appupgrade.app_upgrade_android_sdk.models.AppInfo
import com.appupgrade.app_upgrade_android_sdk.models.AlertDialogOptions as UpgradeOptions
import app.provider.UpdateCheckerProvider
import app.util.AppContextProvider
import app.core.adapters.PermissionContract
import prefs.PreferencesProvider
import app.salesforce.SalesforceActivityDelegate
import androidx.core.content.ContextCompat
import app.storage.saveTreatmentType
import app.accounts.CurrentAccountProvider
import app.salesforce.auth.CoroutineScopeHolder as UnitValue
import app.session.SessionCallbacks
import surveys.SurveySettingTask
import com.application.dairy.diary.DiaryNavOptionsLambda
import com.application.dairy.diary.ReportsTab
import com.fonterra.dairydiary.beta1.R
import com.salesforce.androidsdk.app.SalesforceSDKManager
import com.salesforce.androidsdk.mobilesync.app.MobileSyncSDKManager
import java.io.File
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity(), SessionCallbacks {
    /**
     * Set from the launch intent in onCreate, or to an empty string when extras exist without
     * "farmId". initializeUserSession passes a non-empty value to the view model once and then
     * clears it to null.
     */
    var farmId: String? = null
    var navHostController: ContextWidget? = null
    lateinit var mainViewModel: MainViewModel
    lateinit var salesforceActivityDelegate: SalesforceActivityDelegate
    /**
     * Set to true by onNewIntent whenever a "nav_args" extra arrives and read through
     * isNavArgsPending; this class only ever sets it to true.
     */
    var navArgsPending = false
    /**
     * Read from the launch extras, copied into the view model once by initializeUserSession, then
     * cleared so a later session start does not apply it again.
     */
    var isFromOnFarms = false
    /**
     * Every navigation in this class goes through ?. on this field, so results that arrive while
     * it is null change view model state but navigate nowhere.
     */
    var navController: ContextWidget? = null

    // Initialize the permission launcher
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        PermissionContract(1),
        TreatmentCalculator.resultCallback
    )

    /**
     * Session callback that resumes the delegate, the same call onResume makes.
     */
    override fun resumeSalesforceDelegate() {
        salesforceActivityDelegate.resume()
    }

    /**
     * Dispatches on requestCode; each known code sets a treatment type number, saves it with
     * saveTreatmentType, opens the reports tab and, for some, a detail route on top of it. If the
     * session has not yet assigned mainViewModel, the whole result is dropped, including the
     * refresh.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (::mainViewModel.isInitialized) {
            // a record screen saved or removed its records on the device: online, they go up now
            if (resultCode == Activity.RESULT_OK) mainViewModel.viewModelScope.launch { mainViewModel.refreshAfterSave() }
            // Apart from the else branch, every branch acts only on RESULT_OK, so a cancelled
            // result with a known code changes nothing.
            when (requestCode) {
                // Animal treatment result: treatment type 0, or 1 when the "isfromosam" extra is
                // true.
                101 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        val selectedDiagnostics = data?.getStringArrayListExtra("DIAGNOSTICS")
                        val selectedAnimalIds = data?.getStringArrayListExtra("ANIMAL_IDS")
                        val externalGuid = data?.getStringExtra("EXTERNAL_GUID__C")
                        val isChronicSpecialServices = data?.getBooleanExtra("isfromosam", false)
                        val chronicSpecialServicesRemoved = data?.getBooleanExtra("REMOVE_AT", false)
                        // when takes the first match, so a non-empty diagnostics list wins over
                        // the removal flag. If neither is present, nothing is updated.
                        when {
                            !selectedDiagnostics.isNullOrEmpty() -> {
                                mainViewModel.diagnosticsState.value = emptyList()
                                mainViewModel.diagnosticsIds =
                                    selectedDiagnostics
                                mainViewModel.animalIds = selectedAnimalIds

                                // An external GUID takes precedence over the diagnostics. For
                                // example, with no GUID and diagnostics ["d1","d2"], the route is
                                // "reports_animal_treatment?diagnosticsid=d1".
                                val treatmentRoute =
                                    if (!externalGuid.isNullOrEmpty()) {
                                        "reports_animal_treatment?EXTERNAL_GUID__C=${externalGuid}"
                                    } else {
                                        val firstDiagnosticId = selectedDiagnostics.firstOrNull()
                                        "reports_animal_treatment?diagnosticsid=${firstDiagnosticId}"
                                    }
                                // The extra is a Boolean?, so a null intent also falls to the else
                                // branch and type 0.
                                if (isChronicSpecialServices == true) {
                                    mainViewModel.treatmentType.value = 1
                                    saveTreatmentType(mainViewModel.treatmentType.value)
                                    val osamState = mainViewModel.selectedTabs
                                    val osamValue = osamState.value
                                    (osamValue as MutableMap<String, String>)["osam"] = "sickCompleted"
                                    osamState.value = osamValue
                                } else {
                                    mainViewModel.treatmentType.value = 0
                                    saveTreatmentType(mainViewModel.treatmentType.value)

                                }

                                // Reports is opened before the treatment route, so the treatment
                                // screen is the last destination navigated to.
                                navController?.navigate(
                                    ReportsTab.ROUTE,
                                    DiaryNavOptionsLambda.variant7
                                )
                                navController?.navigate(
                                    treatmentRoute,
                                    DiaryNavOptionsLambda.variant5
                                )
                            }

                            // Removal path: clears the diagnostics, resets the type to 0 and
                            // returns only to the reports tab.
                            chronicSpecialServicesRemoved == true -> {
                                // Handle removal scenario
                                mainViewModel.diagnosticsState.value = emptyList()
                                mainViewModel.treatmentType.value = 0
                                saveTreatmentType(mainViewModel.treatmentType.value)

                                navController?.navigate(
                                    ReportsTab.ROUTE,
                                    DiaryNavOptionsLambda.variant9
                                )
                            }
                        }
                    }
                }

                // Always uses treatment type 1 and builds its route from the first diagnostic
                // only.
                102 -> { // OSAM Request code
                    if (resultCode == Activity.RESULT_OK) {
                        val selectedDiagnostics = data?.getStringArrayListExtra("DIAGNOSTICS")
                        val selectedAnimalIds = data?.getStringArrayListExtra("ANIMAL_IDS")
                        val removeOsam =
                            data?.getBooleanExtra("REMOVE_OSAM", false)
                        when {
                            !selectedDiagnostics.isNullOrEmpty() -> {
                                mainViewModel.diagnosticsState.value = emptyList()
                                mainViewModel.diagnosticsIds =
                                    selectedDiagnostics
                                mainViewModel.animalIds = selectedAnimalIds

                                val treatmentRoute =
                                    "reports_osam_animal_treatment?diagnosticsid=${selectedDiagnostics.firstOrNull()}"
                                mainViewModel.treatmentType.value = 1
                                saveTreatmentType(mainViewModel.treatmentType.value)

                                navController?.navigate(
                                    ReportsTab.ROUTE,
                                    DiaryNavOptionsLambda.variant12
                                )
                                navController?.navigate(
                                    treatmentRoute,
                                    DiaryNavigationSpec.NAVIGATE_SINGLE_TOP
                                )
                            }

                            // Removal keeps type 1 rather than resetting it, unlike the removal
                            // path for request 101.
                            removeOsam == true -> {
                                mainViewModel.diagnosticsState.value = emptyList()
                                mainViewModel.treatmentType.value = 1
                                saveTreatmentType(mainViewModel.treatmentType.value)

                                navController?.navigate(
                                    ReportsTab.ROUTE,
                                    DiaryNavigationSpec.NAVIGATE_POP_TO_REPORTS
                                )
                            }
                        }
                    }
                }
                // Same pattern as request 102, with treatment type 2 and the "reports_wht" route.
                110 -> { // WHT separately
                    if (resultCode == Activity.RESULT_OK) {
                        val selectedDiagnostics = data?.getStringArrayListExtra("DIAGNOSTICS")
                        val selectedAnimalIds = data?.getStringArrayListExtra("ANIMAL_IDS")
                        val isWhtRemoved = data?.getBooleanExtra("REMOVE_WHT", false)

                        when {
                            !selectedDiagnostics.isNullOrEmpty() -> {
                                mainViewModel.diagnosticsState.value = emptyList()
                                mainViewModel.diagnosticsIds =
                                    selectedDiagnostics
                                mainViewModel.animalIds = selectedAnimalIds

                                val treatmentRoute = "reports_wht?diagnosticsid=${selectedDiagnostics.firstOrNull()}"
                                mainViewModel.treatmentType.value = 2
                                saveTreatmentType(mainViewModel.treatmentType.value)

                                navController?.navigate(
                                    ReportsTab.ROUTE,
                                    DiaryNavigationSpec.NAVIGATE_POP_TO_REPORTS_2
                                )
                                navController?.navigate(
                                    treatmentRoute,
                                    DiaryNavOptionsLambda.variant10
                                )
                            }

                            isWhtRemoved == true -> {
                                // Handle removal if needed
                                mainViewModel.diagnosticsState.value = emptyList()
                                mainViewModel.treatmentType.value = 2
                                saveTreatmentType(mainViewModel.treatmentType.value)

                                navController?.navigate(
                                    ReportsTab.ROUTE,
                                    DiaryNavOptionsLambda.variant14
                                )
                            }
                        }
                    }
                }

                // Same pattern again, with treatment type 3 and the "reports_nonrvm" route.
                117 -> { // Non-RVM separately
                    if (resultCode == Activity.RESULT_OK) {
                        val selectedDiagnostics = data?.getStringArrayListExtra("DIAGNOSTICS")
                        val selectedAnimalIds = data?.getStringArrayListExtra("ANIMAL_IDS")
                        val isNonRvmRemoved = data?.getBooleanExtra("REMOVE_NON_RVM", false)

                        when {
                            !selectedDiagnostics.isNullOrEmpty() -> {
                                mainViewModel.diagnosticsState.value = emptyList()
                                mainViewModel.diagnosticsIds =
                                    selectedDiagnostics
                                mainViewModel.animalIds = selectedAnimalIds

                                val treatmentRoute = "reports_nonrvm?diagnosticsid=${selectedDiagnostics.firstOrNull()}"
                                mainViewModel.treatmentType.value = 3
                                saveTreatmentType(mainViewModel.treatmentType.value)

                                navController?.navigate(
                                    ReportsTab.ROUTE,
                                    DiaryNavOptionsLambda.variant17
                                )
                                navController?.navigate(
                                    treatmentRoute,
                                    DiaryNavOptionsLambda.variant15
                                )
                            }

                            isNonRvmRemoved == true -> {
                                // Handle removal if needed
                                mainViewModel.diagnosticsState.value = emptyList()
                                mainViewModel.treatmentType.value = 3
                                saveTreatmentType(mainViewModel.treatmentType.value)

                                navController?.navigate(
                                    ReportsTab.ROUTE,
                                    DiaryNavOptionsLambda.variant22
                                )
                            }
                        }
                    }
                }

                // Maps the record type extra to a treatment type. A missing extra defaults to 1
                // and gives 4, a record type of 3 gives 6, and a null intent or unlisted value
                // gives 0.
                115 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        val laExternalId = data?.getStringExtra("LA_EXTERNAL_GUID__C")
                        val recordType = data?.getIntExtra("LA_RECORD_TYPE", 1)

                        // Map the recordType to the correct treatment type ID
                        val treatmentType = when (recordType) {
                            1 -> 4
                            2 -> 7
                            3 -> 6
                            4 -> 5
                            else -> 0
                        }

                        // Update the treatment type in the ViewModel and save it
                        mainViewModel.treatmentType.value = treatmentType
                        saveTreatmentType(mainViewModel.treatmentType.value)

                        // Navigate to the correct treatment screen
                        navController?.navigate(
                            ReportsTab.ROUTE,
                            DiaryNavOptionsLambda.variant24
                        )
                        val treatmentRoute = "reports_laagrichemical?LA_EXTERNAL_GUID__C=${laExternalId}"
                        navController?.navigate(treatmentRoute, DiaryNavOptionsLambda.variant18)
                    }
                }

                // Always sets treatment type 10 and returns to reports before deciding whether to
                // open the photo evidence screen.
                118 -> {
                    if (resultCode == Activity.RESULT_OK) {
                        val animalId = data?.getStringExtra("arg_record_id")
                        val recordCategory = data?.getStringExtra("arg_category")
                        val externalId= data?.getStringExtra("externalid")
                        val sfid= data?.getStringExtra("sfid")
                        val paname= data?.getStringExtra("paname")
                        val invoicedate= data?.getStringExtra("invoicedate")
                        val isRemovedAt =
                            data?.getBooleanExtra("REMOVE_AT", false)

                        mainViewModel.treatmentType.value = 10
                        saveTreatmentType(mainViewModel.treatmentType.value)

                        navController?.navigate(
                            ReportsTab.ROUTE,
                            DiaryNavOptionsLambda.variant27
                        )

                        // The photo screen opens only when REMOVE_AT is explicitly false; a null
                        // intent makes isRemovedAt null, and null == false does not hold.
                        if (isRemovedAt == false) {
                            val dairyPhoto = "dairy_photo_evidence?" +
                                    "record_id=${animalId}" + "?record_category=${recordCategory}"+"?externalid=${externalId}" + "?sfid=${sfid}"+ "?paname=${paname}"+ "?invoicedate=${invoicedate}"
                            navController?.navigate(
                                dairyPhoto,
                                DiaryNavOptionsLambda.variant25
                            )
                        }
                    }
                }


                // Leaves the treatment type alone: a deleted product returns to the custom product
                // list, anything else clears the view model's selection.
                116 -> {
                    if (resultCode == Activity.RESULT_OK) {

                        val isDeleted = data?.getBooleanExtra("arg_deleted", false) ?: false
                        if (isDeleted) {
                            // Product was deleted, navigate to custom_product_list
                            navController?.navigate(
                                "custom_product_list",
                                DiaryNavOptionsLambda.variant20
                            )
                        } else {
                            mainViewModel.clearSelection()
                        }

                    }
                }

                else -> {
                    // Any request code not listed above returns to reports only when cancelled; a
                    // RESULT_OK for such a code triggers just the refresh.
                    if (resultCode == RESULT_CANCELED) {
                        navController?.navigate(
                            ReportsTab.ROUTE,
                            DiaryNavOptionsLambda.variant29
                        )
                    }
                }
            }
        }
    }

    /**
     * While the view model asks to handle back, the press becomes an event and the activity does
     * not go back by default. A null flag counts as false.
     */
    override fun onBackPressed() {
        // If the ViewModel is initialized and handleBackEnabled is true, intercept back
        if (::mainViewModel.isInitialized && mainViewModel.handleBackEnabled.value == true) {
            // Emit the back pressed event
            mainViewModel.backPressedEvent.value = true
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Creates and initializes the delegate first, because onResume, onDestroy and
     * resumeSalesforceDelegate all use the lateinit field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        salesforceActivityDelegate = SalesforceActivityDelegate(this)
        salesforceActivityDelegate.initialize()
        ComposeSetup.setContent(
            this,
            com.bumptech.glide.d_2.z(ComposeContentLambda(this, 13), 1785746845, true)
        )
        intent.apply {
            extras?.let {
                // Without extras farmId stays null. Either null or "" is skipped later by
                // isNullOrEmpty.
                farmId = it.getString("farmId") ?: ""
                isFromOnFarms = it.getBoolean("IS_FROM_ON_FARMS", false)
            }
        }
        Log.e("--------------------", "com.example.dairydiary.beta1")
        val appName = resources.getString(R.string.app_name)
        val env = resources.getString(R.string.appupgrade_environment)
        val appUpgradeData = AppInfo(appName, env)
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Permission not granted, request it
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        val upgradeOptions = UpgradeOptions()
        val updateCheckerProvider = UpdateCheckerProvider(12)
        val appUpgradeApiKey = resources.getString(R.string.appupgrade_api_key)
        val updateChecker = updateCheckerProvider.updateChecker
        // Ask the app upgrade service whether a newer version exists
        try {
            val params = HashMap<String, String>()
            params["app_name"] = appName
            params["app_version"] = "3.0.6"
            params["platform"] = "android"
            params["environment"] = env
            updateChecker.appUpgradeApi.versionCheck(appUpgradeApiKey, params)
                .enqueue(UpdateCheckCallback(updateChecker, this, appUpgradeData, upgradeOptions))
        } catch (e: Exception) {
            e.localizedMessage
        }

    }

    /**
     * Releases the delegate created in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        salesforceActivityDelegate.release()
    }

    /**
     * Routes the "nav_args" string through navigateTo when navController exists. The pending flag
     * is set either way, but the route itself is not stored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val navArgs = intent?.extras?.takeIf { it.containsKey("nav_args") }?.getString("nav_args")
        navArgs?.let {
            navController?.let { nav ->
                nav.navigateTo(it)
            }
            navArgsPending = true
        }
    }

    fun isNavArgsPending(): Boolean = navArgsPending
    /**
     * Keep-screen-on is set in onResume and cleared here, so the screen stays on only while the
     * activity is in the foreground.
     */
    override fun onPause() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // mainViewModel is only notified once initializeUserSession has assigned it.
        if (::mainViewModel.isInitialized) mainViewModel.onPaused()
        super.onPause()
    }

    override fun onResume() {
        super<ComponentActivity>.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        salesforceActivityDelegate.resume()
    }

    // Define your callback methods
    override fun clearFarmSelectionAndLogout() {
        // Falls back to an empty string when the view model has no account, which still hashes to
        // a key.
        var userId = mainViewModel.userAccount?.userId ?: ""
        // Hash the user id so it can be used as a preference key
        try {
            var digest: MessageDigest? = null
            try {
                digest = MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            digest?.reset()
            // Kotlin's toByteArray() defaults to UTF-8, so the hash matches the one built in
            // initializeUserSession and both write the same preference key.
            val input = digest!!.digest(userId.toByteArray())
            // If hashing throws, the catch below leaves userId unhashed, and the preference key is
            // built from the raw id.
            userId = kotlin.jvm.internal.k_2.F(input)
        } catch (e: Exception) {
        }
        // Writing false here makes the next initializeUserSession set the view model's
        // isFarmsSelected to true.
        PreferencesProvider.getPreferences().edit {
            putBoolean("${userId}_isFarmsSelected", false)
        }
        val externalFilesDir = AppContextProvider.getContext().getExternalFilesDir(null)
        // Targets the "documents" folder under the app's external files directory;
        // deleteRecursively removes it together with all its contents.
        val documentsFolder = File(externalFilesDir?.absolutePath + File.separator + "documents")
        if (documentsFolder.exists()) {
            documentsFolder.deleteRecursively()
        }
        // Passes the hashed user id as farmId and finishes this activity. shouldLogoutUser is
        // false, so the account stays signed in.
        restartWithFarm(
            activity = this,
            farmId = userId,
            finishCurrent = true,
            shouldLogoutUser = false
        )
    }

    /**
     * With no current account the app restarts with logout and returns before mainViewModel is
     * assigned, which is why the other methods check isInitialized.
     */
    override fun initializeUserSession(unitValue: UnitValue?) {
        MobileSyncSDKManager.getInstance()
        val userAccount = CurrentAccountProvider.getInstance().getCurrentAccount()
        if (userAccount == null) {
            restartWithFarm(activity = this, finishCurrent = true, shouldLogoutUser = true)
            return
        }
        // From here on, the isInitialized checks elsewhere in this class pass.
        mainViewModel = SalesforceActivityDelegate(this as ViewModelStoreOwner).get(MainViewModel::class.java)


        var userId = userAccount.userId
        // Hash the user id so it can be used as a preference key
        try {
            var digest: MessageDigest? = null
            try {
                digest = MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            digest?.reset()
            // Hashes the id with SHA-256 over its UTF-8 bytes; a failure leaves the raw id as the
            // key.
            val input = digest!!.digest(userId.toByteArray(StandardCharsets.UTF_8))
            userId = kotlin.jvm.internal.k_2.F(input)
        } catch (e: Exception) {
        }

        // The same individualId becomes the global AppUtils.currentFilter, is stored on the view
        // model and is passed to the user identification call below.
        val individualId =
            SalesforceSDKManager.getInstance().e().c0(
                userAccount, "individualid"
            )
        AppUtils.currentFilter = individualId

        // The stored preference is inverted: a missing key or false gives isFarmsSelected true,
        // and a stored true gives false.
        var isFarmsSelectedValue =
            !PreferencesProvider.getBoolean(this, "${userId}_isFarmsSelected", false)
        mainViewModel.isFarmsSelected.value = isFarmsSelectedValue
        mainViewModel.individualId = individualId
        mainViewModel.deviceId = MobileSyncSDKManager.getInstance().deviceId
        // Applies the launch flag at most once; after the reset, another session start leaves the
        // view model's value unchanged.
        if (isFromOnFarms) {
            mainViewModel.isFromOnFarms.value = isFromOnFarms
            isFromOnFarms = false  // Reset the flag after using it
        }

        // The error reporter gets the raw account id, not the hashed preference key.
        ErrorReporter.getInstance()
            .reloadConfig(userAccount.userId, userAccount.firstName, userAccount.lastName)
        // Each MainActivityObserver gets its own index, 0 to 3, one for each of the four event
        // streams observed here with this activity as owner.
        val callbackObserverMainViewModel = CallbackObserver(MainActivityObserver(this, 0))
        mainViewModel.farmEvents.observe(this, callbackObserverMainViewModel)

        val callbackObserverAnimalEvents = CallbackObserver(MainActivityObserver(this, 1))
        mainViewModel.animalEvents.observe(this, callbackObserverAnimalEvents)

        val callbackObserverTreatmentEvents = CallbackObserver(MainActivityObserver(this, 2))
        mainViewModel.treatmentEvents.observe(this, callbackObserverTreatmentEvents)

        val callbackObserverReportEvents = CallbackObserver(MainActivityObserver(this, 3))
        mainViewModel.reportEvents.observe(this, callbackObserverReportEvents)


        // Hands the launch farm id to the view model once and clears it so it is not applied
        // again.
        if (farmId.isNullOrEmpty().not()) {
            mainViewModel.pendingFarmId = farmId
            farmId = null
        }

        com.bumptech.glide.c_2.t(
            com.instabug.bug.g_2(
                userAccount.primaryEmail,
                userAccount.lastName,
                individualId,
                1
            ), "Instabug.identifyUser"
        )
        com.bumptech.glide.c_2.t(
            SurveySettingTask(true, 3), "Surveys.setAutoShowingEnabled"
        )
        // The account is set before initSync is called, so the view model has it when initSync
        // runs.
        mainViewModel.setUserAccount(userAccount)
        mainViewModel.initSync()
        // A null argument keeps whatever unitValue the view model already had.
        unitValue?.let {
            mainViewModel.unitValue = it
        }
    }


}

/*
 * Shows the farm practices screen in one of three layouts chosen by the farmStatus string, logs a
 * screen view for each layout, and provides downloadDocument. farmStatus and documentId are local
 * state that helper functions update from view model data. syncFarmPractices runs when the farm or
 * refresh key changes, updateDocumentId when the content documents change, updateFarmStatus when
 * the practice records change, and onDownloadStateChanged when the download state changes. The
 * action objects behind the buttons and links receive the dialog flags, so they decide when the
 * permission or no-connection dialog opens. downloadDocument uses only the first content document
 * and starts a download when storage permission is granted, or on Android 13 and later when a
 * document id exists.
 */
@file:JvmMultifileClass
@file:JvmName("DairyUtils")

package app.dairy.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsLogger
import app.core.AppContext
import app.dialogs.NoConnectionDialog
import app.dialogs.PermissionDeniedDialog
import app.farmpractices.PermissionResultCallback
import app.farmpractices.onDownloadStateChanged
import app.farmpractices.syncFarmPractices
import app.farmpractices.updateDocumentId
import app.farmpractices.updateFarmStatus
import app.session.SessionState
import app.sync4.MainViewModel
import app.treatment.data.ContentDocument
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.dornera.presentation.dose.DownloadDocumentAction
import com.application.dairy.diary.customproduct.FarmSourceLinkAction
import com.application.dairy.diary.elrinex.presentation.OpenDocumentAction
import com.fonterra.dairydiary.beta1.R

// The farm practices screen and its document download, moved text kept from DairyUtils.kt.

private fun logScreenView(screenName: String) {
    // The bundle always carries three string entries, and the event is logged against the
    // application context rather than an activity.
    val bundle = Bundle()
    bundle.putString("screen_name", screenName)
    bundle.putString("screen_class", "Mainactivity")
    // The local copy is used only for the emptiness test, while the value put into the bundle is
    // read from SessionState a second time.
    val farmSourceId = SessionState.farmSourceId
    // A null or empty farm source id is reported as "Unknown".
    bundle.putString("Farm_Source_ID", if (!farmSourceId.isNullOrEmpty()) SessionState.farmSourceId else "Unknown")
    AnalyticsLogger.logEvent(MainApplication.appContext, "screen_view", bundle)
}

@Composable
fun FarmPracticesScreen(mainViewModel: MainViewModel) {
    // The screen starts in the not-submitted state until updateFarmStatus sets another of the
    // three status strings.
    val farmStatus = remember { mutableStateOf("farm_not_submitted") }
    // This one holder is filled by updateDocumentId and read by both the permission callback and
    // the download action, so all three see the same id.
    val documentId = remember { mutableStateOf("") }
    val context = LocalContext.current
    // The same array is given to the permission callback and to the download action, so both check
    // the same two storage permissions.
    val permissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
    // The launcher is registered on every composition, whatever the status. The download button
    // below receives it, and the callback gets the permissions, context, view model and documentId
    // holder.
    val permissionLauncher = rememberLauncherForActivityResult(g.c_2(1),
            PermissionResultCallback(permissions, context, mainViewModel, documentId, 14))
    LaunchedEffect(mainViewModel.selectedFarmIndex.value, mainViewModel.refreshKey.value) {
        syncFarmPractices(mainViewModel)
    }
    // Effects launched at the same composition start in source order, so on first entry the sync
    // starts before documentId and farmStatus are derived. Later runs of each effect follow only
    // their own key.
    LaunchedEffect(mainViewModel.contentDocuments.value) {
        updateDocumentId(documentId, mainViewModel)
    }
    LaunchedEffect(mainViewModel.farmPracticeRecords.value) {
        updateFarmStatus(farmStatus, documentId, mainViewModel)
    }
    LaunchedEffect(mainViewModel.downloadState.value) {
        onDownloadStateChanged(farmStatus, mainViewModel)
    }
    val showNoConnectionDialog = remember { mutableStateOf(false) }
    val showPermissionDialog = remember { mutableStateOf(false) }
    // Each dialog is shown while its flag is true, and its dismiss lambda is the only code here
    // that clears the flag.
    if (showPermissionDialog.value) {
        PermissionDeniedDialog({ showPermissionDialog.value = false })
    }
    if (showNoConnectionDialog.value) {
        NoConnectionDialog({ showNoConnectionDialog.value = false })
    }
    Column(
            modifier = Modifier.background(colorResource(R.color.white_background), RectangleShape).fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(start = 12.dp, end = 12.dp, bottom = 36.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The comparisons are exact string matches. Any status other than the three listed renders
        // an empty scrolling column.
        if (farmStatus.value == "farm_submitted_file_exists") {
            Image(painter = painterResource(R.drawable.ic_icon), contentDescription = "",
                    modifier = Modifier.padding(start = 12.dp, top = 42.dp))
            // Keyed on Unit inside a branch, the event is logged each time this branch enters
            // composition. Switching to another status and back logs it again.
            LaunchedEffect(Unit) { logScreenView("FarmPracticesScreenViewDocument") }
            Text("Food Safety Practices and Procedures for your farm are available below.",
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp).fillMaxWidth(),
                    color = colorResource(R.color.grey_dark_text), fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.h6)
            Text("These help meet your on-farm compliance obligations and ensure food safety.",
                    modifier = Modifier.padding(start = 12.dp, top = 24.dp, bottom = 24.dp),
                    color = colorResource(R.color.grey_dark_faint_text), textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2)
            // The View Document action gets the view model and context so that it can open the
            // stored file.
            kotlinx.coroutines.c0_2.m(Modifier.padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 12.dp),
                    "View Document", OpenDocumentAction(mainViewModel, context, 4))
            Text("You can still edit them here:", modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                    color = colorResource(R.color.grey_dark_faint_text), style = MaterialTheme.typography.body2)
            // Tapping the link goes through FarmSourceLinkAction, which also receives
            // showNoConnectionDialog and so can open that dialog.
            Text("farm-portal.example/records",
                    modifier = Modifier.padding(start = 12.dp)
                            .clickable(onClick = FarmSourceLinkAction(mainViewModel, context, showNoConnectionDialog, 4)),
                    color = colorResource(R.color.blue_primary))
        } else if (farmStatus.value == "farm_not_submitted") {
            LaunchedEffect(Unit) { logScreenView("FarmPracticesScreen_NotSubmitted") }
            Image(painter = painterResource(R.drawable.androidcloseicon__1_), contentDescription = "",
                    modifier = Modifier.padding(start = 12.dp, top = 42.dp))
            Text("Food Safety Practices and Procedures for this farm have not been submitted.",
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp).fillMaxWidth(),
                    color = colorResource(R.color.grey_dark_text), fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.h6)
            Text("Completing digitally means each year you'll only need to review and confirm, rather than write them out again.",
                    modifier = Modifier.padding(start = 12.dp, top = 24.dp, bottom = 24.dp),
                    color = colorResource(R.color.grey_dark_faint_text), textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2)
            // Complete Online uses the same link action as the text links, with the same dialog
            // flag.
            kotlinx.coroutines.c0_2.n(Modifier.padding(12.dp), "Complete Online", null, false,
                    colorResource(R.color.blue_primary), colorResource(R.color.white_all),
                    FarmSourceLinkAction(mainViewModel, context, showNoConnectionDialog, 5),
                    painterResource(R.drawable.navigate))
            Text("Once submitted, a copy will be available here.",
                    modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                    color = colorResource(R.color.grey_dark_faint_text), textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2)
        } else if (farmStatus.value == "farm_submitted_file_not_exists") {
            LaunchedEffect(Unit) { logScreenView("FarmPracticesScreen_ManualDownload") }
            Image(painter = painterResource(R.drawable.ic_icon), contentDescription = "",
                    modifier = Modifier.padding(start = 12.dp, top = 42.dp))
            Text("Food Safety Practices and Procedures for this farm have been submitted.",
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp).fillMaxWidth(),
                    color = colorResource(R.color.grey_dark_text), fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center, style = MaterialTheme.typography.h6)
            Text("When the app next syncs on Wi-Fi, a copy will be available here.",
                    modifier = Modifier.padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 24.dp),
                    color = colorResource(R.color.grey_dark_faint_text), textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2)
            // The download action gets the permission array, the launcher, the documentId holder
            // and both dialog flags, so it can request permission, start the download or show
            // either dialog.
            kotlinx.coroutines.c0_2.m(Modifier.padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 12.dp),
                    "Download", DownloadDocumentAction(permissions, context, permissionLauncher, documentId,
                    mainViewModel, showPermissionDialog, showNoConnectionDialog))
            // Connectivity is read directly during composition and is not observed. The charges
            // notice only changes when something else recomposes this branch.
            val connectivityManager = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            // Only Wi-Fi, cellular, Ethernet and Bluetooth transports count as connected here.
            val isConnected = if (activeNetwork != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
            } else {
                false
            }
            if (isConnected) {
                // A second ConnectivityManager is fetched here, and the active network is read
                // again instead of reusing activeNetwork from above.
                val manager = AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // The charges notice appears only when the active network has a cellular
                // transport. Below release 29 the legacy network info must also be connected or
                // connecting.
                val isMobileNetwork = if (Build.VERSION.SDK_INT >= 29) {
                    // On release 29 and later, only the cellular capability is checked. For
                    // example, a phone on Wi-Fi gets false and no notice is shown.
                    manager.getNetworkCapabilities(manager.activeNetwork)
                            ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                } else if (manager.activeNetworkInfo != null) {
                    // activeNetworkInfo is read again after the null check above, and capabilities
                    // are consulted only if that legacy info reports connected or connecting.
                    if (manager.activeNetworkInfo!!.isConnectedOrConnecting) {
                        manager.getNetworkCapabilities(manager.activeNetwork)
                                ?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
                    } else {
                        false
                    }
                } else {
                    false
                }
                if (isMobileNetwork) {
                    Text("Charges may apply over mobile networks.", modifier = Modifier.padding(bottom = 12.dp),
                            color = colorResource(R.color.grey_dark_faint_text), style = MaterialTheme.typography.body2)
                }
            }
            Text("You can still edit them here:", modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                    color = colorResource(R.color.grey_dark_faint_text), style = MaterialTheme.typography.body2)
            Text("farm-portal.example/records",
                    modifier = Modifier.padding(start = 12.dp)
                            .clickable(onClick = FarmSourceLinkAction(mainViewModel, context, showNoConnectionDialog, 6)),
                    color = colorResource(R.color.blue_primary))
        }
    }
}

/**
 * Decides from the first content document and the permission state whether to call
 * downloadContentDocument, passing fileName through unchanged.
 */
fun downloadDocument(hasExternalStorage: Boolean, mainViewModel: app.sync4.MainViewModel, fileName: String): Unit {
    // Despite its name, this value is the content documents list from the view model, and only its
    // first element is used below.
    val mainWidgetUiState = mainViewModel.contentDocuments.value
    // The first element is cast to SyncedEntity and its payload to ContentDocument, so an element
    // of any other type throws a ClassCastException instead of giving null.
    val contentDocumentLinkRecord = when {
        // Only the first content document is considered.
        mainWidgetUiState.isNotEmpty() -> (mainWidgetUiState[0] as SyncedEntity<*>).payload as ContentDocument
        else -> null
    }

    // Without storage permission, the download still runs on release 33 and later when a document
    // id is present. With permission and no document, an empty id is passed.
    if (hasExternalStorage || (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU && !(contentDocumentLinkRecord?.documentId.isNullOrEmpty()))) {
        // For example, with permission granted, the call runs on any release. Without permission
        // on release 32 it never runs. Without permission on release 33 it runs only if the first
        // document has a non-empty id.
        mainViewModel.downloadContentDocument(contentDocumentLinkRecord?.documentId ?: "", fileName)
    }
}

/*
 * Builds the actions behind several farm-screen controls from a MainViewModel and a Context. Most
 * branches find the selected farm by casting viewModel.farms.value to a list and indexing it with
 * selectedFarmIndex. They then pass its farmAspireId on as an Intent extra or a URL parameter.
 * Branch 0 writes a per-account preference flag and then launches RunAssessmentTasks in the view
 * model's coroutine scope with a NavigationAction. The other branches start activities, open a
 * link through a view intent, or open a PDF and log a screen-view event.
 */
package com.application.dairy.diary.elrinex.presentation

import app.dairy.actions.NavigationAction
import app.constants.EnumNameMapper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.elrinex.ElrinexActivity
import com.application.dairy.diary.calnevex.CalneVexActivity
import com.salesforce.androidsdk.app.SalesforceSDKManager
import kotlinx.coroutines.launch
import app.dairy.util.openPdf
import prefs.PreferencesProvider
import app.dornera.ui.IndividualRelationshipRecord
import app.treatment.ui.AppUtils.Companion.pendingLabel
import app.sync4.MainViewModel
import app.sync4.RunAssessmentTasks
import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Callback whose branch is chosen by kind: 0 saves the farms-selected flag and runs assessment
 * tasks, 1 and 2 open the elrinex and photo-evidence screens, 3 opens a browser, and any other
 * value opens the farm PDF.
 */
class ElrinexActionLambda(val viewModel: MainViewModel, val context: Context, val kind: Int) : Function0<Unit> {
    /**
     * Reorders the arguments into the primary constructor; behaviour is the same.
     */
    constructor(context: Context, viewModel: MainViewModel, kind: Int) : this(viewModel, context, kind)

    override fun invoke() {
        when (kind) {
            0 -> {
                // When userAccount or its g is null, userKey is the empty string, and that string
                // still goes through the hashing below.
                val userKey = viewModel.userAccount?.g ?: ""
                // The flag key uses the SHA-256 hex digest of the account value when hashing is available.
                val hashedKey = try {
                    var messageDigest: MessageDigest? = null
                    try {
                        // If SHA-256 is unavailable, the stack trace is printed and messageDigest
                        // stays null. bytes is then null and the raw userKey becomes the key.
                        messageDigest = MessageDigest.getInstance("SHA-256")
                    } catch (e: NoSuchAlgorithmException) {
                        e.printStackTrace()
                    }
                    messageDigest?.reset()
                    val bytes = messageDigest?.digest(userKey.toByteArray(Charsets.UTF_8))
                    if (bytes != null) {
                        val hex = StringBuilder(bytes.size * 2)
                        for (i in bytes.indices) {
                            // Each byte is masked to 0..255 and written as two lowercase hex
                            // digits, so a 32-byte digest gives a 64-character key; for example,
                            // byte -1 becomes "ff".
                            hex.append(String.format("%02x", bytes[i].toInt() and 0xff))
                        }
                        hex.toString()
                    } else {
                        userKey
                    }
                } catch (e: Exception) {
                    // Any other exception thrown while hashing also falls back to the raw userKey.
                    userKey
                }
                val editor = PreferencesProvider.getPreferences().edit()
                // The key is the hashed value plus "_isFarmsSelected". apply updates the in-memory
                // preferences at once and writes to disk in the background.
                editor.putBoolean(hashedKey + "_isFarmsSelected", true)
                editor.apply()
                val action = NavigationAction(3, context)
                // The coroutine block is RunAssessmentTasks, given the view model, a
                // NavigationAction built from 3 and the context, and null.
                viewModel.viewModelScope.launch(block = RunAssessmentTasks(viewModel, action, null))
            }
            1 -> {
                val intent = Intent(context, ElrinexActivity::class.java)
                intent.putExtra(
                    "Aspire_Id",
                    (viewModel.farms.value as List<IndividualRelationshipRecord>)[viewModel.selectedFarmIndex.value.toInt()].farmAspireId
                )
                context.startActivity(intent)
            }

            2 -> {
                val intent = Intent(context, CalneVexActivity::class.java)
                intent.putExtra(
                    "Aspire_Id",
                    (viewModel.farms.value as List<IndividualRelationshipRecord>)[viewModel.selectedFarmIndex.value.toInt()].farmAspireId
                )
                // Start dates come from accessStartDates, keyed by the selected farm's
                // farmAspireId. A missing key sends an empty list, and the result is copied into
                // the ArrayList that the extra requires.
                intent.putParcelableArrayListExtra(
                    "User_Access_Start_Date",
                    ArrayList(
                        (viewModel.accessStartDates.value as Map<String?, List<Parcelable>>)[(viewModel.farms.value as List<IndividualRelationshipRecord>)[viewModel.selectedFarmIndex.value.toInt()].farmAspireId]
                            ?: emptyList()
                    )
                )
                // Only an Activity can start for a result, so request code 118 is used there; any
                // other context starts the screen without a result.
                if (context is Activity) {
                    context.startActivityForResult(intent, 118)
                } else {
                    context.startActivity(intent)
                }
            }

            3 -> {
                SalesforceSDKManager.n()
                val userAccount = m5.m_2.m().l()
                val instanceUrl = userAccount.k
                var host: String? = null
                try {
                    // A malformed instanceUrl leaves host null, and in that case nothing is
                    // opened.
                    host = URL(instanceUrl).host
                } catch (e: MalformedURLException) {
                }
                // Comparing isNotEmpty() with true skips both a null host and an empty one.
                if (host?.isNotEmpty() == true) {
                    val aspireId =
                        (viewModel.farms.value as List<IndividualRelationshipRecord>)[viewModel.selectedFarmIndex.value.toInt()].farmAspireId
                    val url =
                        instanceUrl + "/secur/frontdoor.jsp?sid=" + userAccount.a + "&retURL=https://" + host + "/recordings?f=" + aspireId

                    val encodedURL =
                        if (!url.startsWith("http://", false) && !url.startsWith(
                                "https://", false
                            )
                        ) {
                            "http://" + url
                        } else {
                            url
                        }
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(encodedURL))
                    // FLAG_ACTIVITY_NEW_TASK lets the view intent start from a context that is not
                    // an Activity.
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ContextCompat.startActivity(context, i, null)
                }
            }

            else -> {
                // farmPdfPath is cast to String. An empty path skips opening the PDF, but the
                // event below is still logged.
                val farmPdfPath = (viewModel.farmPdfPath.value as String)
                if (farmPdfPath.isNotEmpty()) {
                    openPdf(context, farmPdfPath)
                }

                val name = Bundle()
                name.putString(
                    "Farm_Source_ID",
                    if (pendingLabel.isNullOrEmpty()) "Unknown" else pendingLabel
                )
                // Logs FarmPracticesScreenView_Red_Pages against MainApplication.sharedState with
                // the bundle.
                EnumNameMapper.logFirebaseEvent(
                    MainApplication.sharedState, "FarmPracticesScreenView_Red_Pages", name
                )
            }
        }
    }
}

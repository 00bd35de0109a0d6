/*
 * Marks local data as synced, then resolves one stored record through the repository. A record
 * never sent to the server is removed from the store, and one already marked deleted is left as
 * is. Any other record is flagged locally deleted and saved back. The repository's in-memory copy
 * is then dropped or refreshed to match, and the record is returned as a DorneRa, or null when it
 * was removed.
 */
package app.sync3

import app.syvano.DorneRa
import app.elrinex.ui.DiaryUiUtils
import prefs.PreferencesProvider
import app.errors.QueryException
import com.application.dairy.diary.MainApplication
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

class LocalSyncFinisher(
    private val repository: TreatmentRepository,
    private val objectType: String,
    private val objectId: String
) {
    suspend fun finish(): DorneRa? = coroutineScope {
        repository.run {
            val userHash = try {
                val digest = try {
                    MessageDigest.getInstance("SHA-256")
                } catch (ex: NoSuchAlgorithmException) {
                    ex.printStackTrace()
                    null
                }
                digest?.reset()
                digest?.digest("".toByteArray())?.let { kotlin.jvm.internal.k_2.F(it) } ?: ""
            } catch (ex: Exception) {
                ""
            }
            MainApplication.sharedState
            val syncState = userHash + "_isDataSynced"
            // The flag is written before the record lookup, so it stays set even if the lookup or
            // save below throws.
            PreferencesProvider.getPreferences().edit()
                .putBoolean(syncState, true).apply()

            // All store calls here hold the monitor of smartStore.h(). f() in the finally block
            // runs whether the branch succeeds or throws, while x() runs only on success. The
            // nested synchronized on the same object re-enters a monitor this thread already
            // holds, so it cannot block.
            val soupEntryForRecord = synchronized(smartStore.h()) {
                smartStore.a()
                try {
                    // The !! throws a NullPointerException when no row matches objectType and
                    // objectId.
                    val soupEntryForRecord = getRecordByColumn(objectType, objectId)!!
                    val status = soupEntryForRecord.json.let { DiaryUiUtils.getSyncState(it) }
                    // A locally created entry never reached the org: it is deleted and yields
                    // null. One already marked deleted returns the JSON unchanged. Any other
                    // state sets both local flags and yields the saved JSON.
                    val updatedObject: JSONObject? = when {
                        DiaryUiUtils.isLocallyCreated(status) -> {
                            try {
                                synchronized(smartStore.h()) {
                                    smartStore.d(
                                        getSoupName(),
                                        soupEntryForRecord.soupId
                                    )
                                }
                            } catch (ex: Exception) {
                                throw QueryException(
                                    "Failed deleting locally-created object. " +
                                            "SmartStore.delete(soupName=${getSoupName()}, " +
                                            "soupId=${soupEntryForRecord.soupId}) threw an exception.",
                                    ex
                                )
                            }
                            null
                        }
                        DiaryUiUtils.isLocallyDeleted(status) -> soupEntryForRecord.json
                        else -> {
                            soupEntryForRecord.json.putOpt("__locally_deleted__", true)
                                .putOpt("__local__", true)
                            // The flags are set on the JSON in place before saving. A null result
                            // from the save trips the !! and is rethrown as a QueryException like
                            // any other failure.
                            try {
                                smartStore.y(
                                    getSoupName(),
                                    soupEntryForRecord.json,
                                    soupEntryForRecord.soupId
                                )!!
                            } catch (ex: Exception) {
                                throw QueryException(
                                    "Locally-delete operation failed. Could not save the updated " +
                                            "object in SmartStore.", ex
                                )
                            }
                        }
                    }
                    smartStore.x()
                    updatedObject
                } finally {
                    smartStore.f()
                }
            }?.let { fromJson(it) }
            // A null here means the record was deleted, so records of this type are cleared from
            // the repository; otherwise the refreshed record is cached.
            if (soupEntryForRecord == null) {
                removeRecords(com.bumptech.glide.f_2.x0(objectType))
            } else {
                cacheRecord(soupEntryForRecord)
            }
            // The cast throws a ClassCastException if the repository's record is not a DorneRa.
            soupEntryForRecord?.record as DorneRa?
        }
    }
}

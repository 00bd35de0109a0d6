/*
 * Sets a synced flag in preferences. It then builds a new object from the factory, marks it
 * locally created, converts it to JSON, gives it a local Id when it has none, inserts it into the
 * syncer's soup, and returns the stored record after caching it.
 */
package app.sync3


import app.parsing.ApiRecord
import app.parsing.LocalRecords
import app.parsing.RecordPair
import prefs.PreferencesProvider
import app.errors.QueryException
import com.application.dairy.diary.MainApplication
import kotlin.jvm.internal.k_2
import org.json.JSONObject
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/** Marks the data as synced, creates the object in the store and caches the resulting record. */
class SmartStoreCreator(
    private val objectFactory: ApiRecord,
    private val syncer: SObjectSyncableRepo,
) {
    suspend fun create(): RecordPair {
        // hexString only gets a value when a digest is produced; otherwise the key is just the
        // suffix.
        var hexString = ""
        try {
            val digest: MessageDigest? = try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            }
            digest?.reset()
            val encodedHash = digest?.digest("".toByteArray(Charsets.UTF_8))
            if (encodedHash != null) {
                hexString = k_2.F(encodedHash)
            }
        } catch (exception: Exception) {
        }

        MainApplication.Companion
        val key = hexString + "_isDataSynced"
        val prefs = PreferencesProvider.preferences()
        // The flag is written before the insert, so it stays true even when the insert below
        // fails.
        prefs.edit().putBoolean(key, true).apply()

        val json: JSONObject = try {
            val formatted = objectFactory.toJson(
                LocalRecords.markLocallyCreated(
                    objectFactory.createObject()
                )
            )
            // A record new to the org gets a local Id (as MobileSync's createLocalId does) until the
            // sync up replaces it with the org's.
            if (formatted.optString("Id").isNullOrEmpty() || formatted.optString("Id") == "null") {
                // The generated Id is "local_" followed by 32 hex digits, since the UUID's hyphens
                // are removed.
                formatted.put("Id", "local_" + java.util.UUID.randomUUID().toString().replace("-", ""))
            }
            // A null result from insertRecord fails the !! check, and that failure is also
            // rethrown as QueryException.
            syncer.smartStore.insertRecord(formatted, syncer.getSoupName())!!
        } catch (e: Exception) {
            throw QueryException("Failed to create the object in SmartStore.", e)
        }

        // The record is built from the JSON returned by the insert, not from the JSON prepared
        // above.
        val record = syncer.fromJson(json)
        syncer.cacheRecord(record)
        return record
    }
}

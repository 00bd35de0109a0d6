/*
 * Does the same sync as the id-based update, but finds the stored record by matching id against
 * the column named by idField. It sets the data-synced preference flag first. Inside a lock and a
 * store transaction it upserts apiRecord only when it differs from the stored record. Then it
 * reloads, publishes and returns the record pair.
 */
package app.sync3


import app.errors.QueryException
import app.parsing.ApiRecord
import app.parsing.RecordPair
import prefs.PreferencesProvider
import com.application.dairy.diary.MainApplication
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.json.JSONObject

class UpdateStoredObjectByIdJob(
    private val repository: TreatmentRepository,
    private val id: String,
    private val idField: String,
    private val apiRecord: ApiRecord,
) {
    suspend operator fun invoke(): RecordPair {
        var hash = ""
        try {
            // A missing SHA-256 algorithm yields null and keeps hash empty.
            val digest: MessageDigest? = try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                null
            }
            digest?.reset()
            if (digest != null) {
                val bytes = "".toByteArray(Charsets.UTF_8)
                val hashed = digest.digest(bytes)
                if (hashed != null) {
                    hash = kotlin.jvm.internal.k_2.F(hashed)
                }
            }
        } catch (e: Exception) {
            // a failed hash leaves the key prefix empty
        }
        MainApplication.Companion
        // The key falls back to just the suffix when hashing fails.
        val key = hash + "_isDataSynced"
        val editor = PreferencesProvider.getPreferences().edit()
        editor.putBoolean(key, true)
        editor.apply()
        val database = repository.store.h()
        // Locking on the object from store.h() stops concurrent callers from interleaving the read
        // and the upsert.
        val json: JSONObject = synchronized(database) {
            repository.store.beginTransaction()
            try {
                // idField names the field searched; id is the value it must equal.
                var element = repository.findByField(idField, id).json
                // An unchanged record skips the write and returns the stored element without
                // committing.
                if (repository.deserializer.deserialize(element).record != apiRecord) {
                    val updated = apiRecord.toJson(element)
                    updated.put("__locally_updated__", true)
                    updated.put("__local__", true)
                    try {
                        // A null result from upsert throws inside this try and is rethrown as
                        // QueryException.
                        element = repository.store.upsert(element, repository.soupName)!!
                    } catch (e: Exception) {
                        throw QueryException("Failed to update the object in SmartStore.", e)
                    }
                    // Only the update path marks the transaction successful.
                    repository.store.setTransactionSuccessful()
                }
                element
            } finally {
                // Always ends the transaction, so a thrown error leaves nothing committed.
                repository.store.endTransaction()
            }
        }
        // The pair is built and published outside the lock.
        val pair = repository.loadRecord(json)
        repository.publishRecord(pair)
        return pair
    }
}

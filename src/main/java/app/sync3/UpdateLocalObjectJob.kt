/*
 * Sets a data-synced flag in preferences, then loads a stored record by id inside a lock and a
 * store transaction. When the stored record differs from apiRecord, it writes apiRecord into the
 * JSON, marks it locally updated and upserts it. It then reloads and publishes the resulting
 * record pair and returns it.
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

class UpdateLocalObjectJob(
    private val repository: TreatmentRepository,
    private val id: String,
    private val apiRecord: ApiRecord,
) {
    suspend operator fun invoke(): RecordPair {
        var hash = ""
        try {
            // The digest is null when SHA-256 is unavailable, which leaves hash empty.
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
        // If hashing failed, the key is only the suffix.
        val key = hash + "_isDataSynced"
        val editor = PreferencesProvider.getPreferences().edit()
        editor.putBoolean(key, true)
        editor.apply()
        val database = repository.store.h()
        // The lock is held on the object from store.h() for the whole read-compare-write.
        val json: JSONObject = synchronized(database) {
            repository.store.beginTransaction()
            try {
                var element = repository.findById(id).json
                // When the records are equal, nothing is written. The transaction then ends
                // without being marked successful, and the existing element is returned.
                if (repository.deserializer.deserialize(element).record != apiRecord) {
                    val updated = apiRecord.toJson(element)
                    updated.put("__locally_updated__", true)
                    updated.put("__local__", true)
                    try {
                        // A null upsert result throws inside this try, so it also surfaces as
                        // QueryException.
                        element = repository.store.upsert(element, repository.soupName)!!
                    } catch (e: Exception) {
                        throw QueryException("Failed to update the object in SmartStore.", e)
                    }
                    // Marked successful only on the write path, so endTransaction commits just
                    // this case.
                    repository.store.setTransactionSuccessful()
                }
                element
            } finally {
                // Runs on every path, so an exception before setTransactionSuccessful leaves
                // nothing committed.
                repository.store.endTransaction()
            }
        }
        // Loading and publishing happen after the lock is released.
        val pair = repository.loadRecord(json)
        repository.publishRecord(pair)
        return pair
    }
}

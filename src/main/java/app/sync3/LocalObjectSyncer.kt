/*
 * Deletes one record, found by syncKey, from the local store and brings the repository cache in
 * line. A preferences flag is set first. Then, under a lock on the store's database, a locally
 * created record is removed, a record already flagged as deleted is returned as it is, and any
 * other record is saved with __locally_deleted__ and __local__ set. Last, finish either drops the
 * cached record or caches the one that was kept.
 */
package app.sync3


import app.elrinex.ui.DiaryUiUtils.isLocallyCreated
import app.elrinex.ui.DiaryUiUtils.isLocallyDeleted
import app.elrinex.ui.DiaryUiUtils
import app.errors.QueryException
import prefs.PreferencesProvider
import app.parsing.RecordPair
import com.application.dairy.diary.MainApplication
import net.sqlcipher.database.SQLiteDatabase
import org.json.JSONObject
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class LocalObjectSyncer(
	private val repo: TreatmentRepository,
	private val syncKey: String,
) {
	suspend fun sync(): RecordPair? {
		// Any failure, including a missing SHA-256 provider, gives an empty string here rather
		// than an error.
		val sha256 = try {
			val md = try {
				MessageDigest.getInstance("SHA-256")
			} catch (e: NoSuchAlgorithmException) {
				e.printStackTrace()
				null
			}
			md?.reset()
			val buffer = "".toByteArray()
			md?.digest(buffer)?.let { kotlin.jvm.internal.k_2.F(it) } ?: ""
		} catch (ignore: Exception) {
			""
		}
		MainApplication.Companion
		val dataSyncedKey = "${sha256}_isDataSynced"
		// The flag is written before the delete runs, so it stays true even when the delete
		// throws.
		PreferencesProvider.getPreferences().edit().putBoolean(dataSyncedKey, true).apply()
		val store = repo.smartStore
		val database: SQLiteDatabase = store.h()

		// store.f() runs in finally on every path, while store.x() runs only when a branch
		// finishes without throwing.
		val dbEventCode: JSONObject? = synchronized(database) {
			store.a()
			try {
				val localRecord = repo.findLocalRecord(syncKey)
				val localState = DiaryUiUtils.localStateOf(localRecord.json)
				// A record that only exists locally is removed outright; any other is flagged as locally deleted.
				val result = if (isLocallyCreated(localState)) {
					try {
						synchronized(store.h()) {
							store.d(repo.soupName, localRecord.soupId)
							null
						}
					} catch (e: Exception) {
						throw QueryException("Failed deleting locally-created object. SmartStore.delete(soupName=" + repo.soupName + ", soupId=" + localRecord.soupId + ") threw an exception.", e)
					}
				} else if (isLocallyDeleted(localState)) {
					localRecord.json
				} else {
					// putOpt changes localRecord.json in place, so store.y saves the flagged
					// object.
					localRecord.json.putOpt("__locally_deleted__", true).putOpt("__local__", true)
					try {
						store.y(repo.soupName, localRecord.json, localRecord.soupId)!!
					} catch (e: Exception) {
						throw QueryException("Locally-delete operation failed. Could not save the updated object in SmartStore.", e)
					}
				}
				store.x()
				result
			} finally {
				store.f()
			}
		}

		// Null comes only from the locally created branch.
		return if (dbEventCode != null) {
			finish(repo.fromJson(dbEventCode))
		} else {
			finish(null)
		}
	}

	private suspend fun finish(record: RecordPair?): RecordPair? {
		if (record == null) {
			repo.removeRecords(com.bumptech.glide.f_2.x0(syncKey))
		} else {
			repo.cacheRecord(record)
		}
		return record
	}
}

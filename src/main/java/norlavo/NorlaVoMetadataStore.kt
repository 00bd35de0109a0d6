/*
 * Reads and edits session_replay_metadata rows through the given SqlStore. Status queries turn
 * cursor rows into SRSessionMetadata via readSessions, while deletes and status updates match rows
 * by suuid. Each instance method runs inside runCatching and hands failures to a reporting helper
 * with its own message.
 */
package norlavo

import app.database.EncryptedCursor
import app.database.SqlStore
import app.database.StoredValue
import app.database.ValueStore
import app.database.asItems
import app.database.countMatches
import app.database.joinParenthesized
import app.database.queryWithDefaults
import com.bumptech.glide.f_2
import kotlinx.coroutines.c0_2
import util.getOrReportError
import util.reportIfFailure

class NorlaVoMetadataStore(val database: SqlStore) {

    companion object {
        @JvmStatic
        fun readSessions(cursor: EncryptedCursor): ArrayList<SRSessionMetadata> {
            val result = ArrayList<SRSessionMetadata>()
            while (cursor.moveToNext()) {
                val suuid = c0_2.R(cursor, "suuid")
                result.add(
                    SRSessionMetadata(
                        suuid,
                        cursor.getLong(cursor.getColumnIndexOrThrow("start_time")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("partial_id")).toInt(),
                        c0_2.R(cursor, "status"),
                    )
                )
            }
            return result
        }
    }

    /**
     * Returns rows whose status equals any given value; a null cursor yields an empty list, which
     * is also the fallback on failure.
     */
    fun getSessionsByStatus(vararg status: String): List<SRSessionMetadata> = runCatching {
        val statuses = status.toList()
        val where = "status" + " IN " + statuses.joinParenthesized()
        val bindings = statuses.asItems()
        val cursor = database.queryWithDefaults(
            name = "session_replay_metadata",
            where = Pair(where, bindings),
        )
        cursor?.use { readSessions(it) } ?: emptyList()
    }.getOrReportError(emptyList(), "Failed to query SR sessions metadata by status")

    /**
     * Removes every row with this suuid, since the table has no key keeping it unique.
     */
    fun deleteSession(uuid: String) {
        runCatching {
            database.delete("session_replay_metadata", "suuid" + " = ?", f_2.x0(StoredValue(uuid, true)))
        }.reportIfFailure("Failed to delete SR session metadata")
    }

    /**
     * status may be null; only the status column of matching rows is written.
     */
    fun updateSessionStatus(uuid: String, status: String?) {
        runCatching {
            val values = ValueStore().also { it.putString("status", status, true) }
            database.update("session_replay_metadata", values, "suuid" + " = ?", f_2.x0(StoredValue(uuid, true)))
        }.reportIfFailure("Failed to update SR session metadata status")
    }
}

/*
 * Moves preference data and stores survey interactions. migrateSharedPreferences copies each old
 * file into the file at the same index of the new-name array, then clears the old one, and
 * migratePreferenceValues rewrites the string values of one file through li.a_2.
 * updateSurveyInteraction builds its row with toContentValues and updates the user_interaction
 * table. readZipEndRecord scans backward from the end of a file for the zip
 * end-of-central-directory record.
 */
@file:JvmMultifileClass
@file:JvmName("DairyUtils")

package app.dairy.util

import android.content.Context

// The library and reporting-SDK members R8 merged into DairyUtils (text kept): the text layout and
// resource caches, the SDK's preference-file migration and survey store, emoji2's font zip reader.
// No app line calls them; held out with the SDK names they use.

@JvmField
var primaryCache: a1.w_2? = null

/**
 * Index i pairs with index i of newSharedPreferenceNames in migrateSharedPreferences, so both
 * arrays must keep the same length and order.
 */
@JvmField
val sharedPreferenceNames = arrayOf("APM_SHARED_PREFERENCES", "SHARED_PREFERENCES_NDK_CRASHES", "com.instabug.chat")

@JvmField
var secondaryCache: a1.q_2? = null

@JvmField
val newSharedPreferenceNames = arrayOf("instabug_apm", "instabug_ndk_crashes", "instabug_chat")

@JvmField
var resourceCache: c1.c_2? = null

@JvmField
val instabugPreferenceFiles = arrayOf("instabug", "instabug_apm", "instabug_chat", "instabug_announcements", "instabug_bug_reporting", "instabug_crash", "instabug_survey", "instabug_ndk_crashes")

@JvmField
val emptyStringArray: Array<String> = arrayOf()

@Throws(org.json.JSONException::class)
fun toContentValues(key: rm.i_2): android.content.ContentValues {
    val contentValuesObject = android.content.ContentValues()
    contentValuesObject.put("survey_id", key.d)
    contentValuesObject.put("uuid", key.e ?: "null")
    contentValuesObject.put("action_on_type", key.g)
    contentValuesObject.put("surveyTargeting", key.f.toJson())
    contentValuesObject.put("answered", if (key.h) 1 else 0)
    contentValuesObject.put("dismissed_at", key.i)
    contentValuesObject.put("shown_at", key.j)
    contentValuesObject.put("isCancelled", if (key.k) 1 else 0)
    contentValuesObject.put("attemptCount", key.l)
    contentValuesObject.put("eventIndex", key.m)
    contentValuesObject.put("shouldShowAgain", if (key.p) 1 else 0)
    contentValuesObject.put("sessionCounter", key.o)
    contentValuesObject.put("is_already_shown", if (key.n) 1 else 0)
    return contentValuesObject
}

fun migrateSharedPreferences(context: android.content.Context) {
    val prefFrom_len = sharedPreferenceNames.size
    var i = 0
    while (i < prefFrom_len) {
        val oldPrefsSharedPreferences = context.getSharedPreferences(sharedPreferenceNames[i], Context.MODE_PRIVATE)
        val newPrefsSharedPreferences = context.getSharedPreferences(newSharedPreferenceNames[i], Context.MODE_PRIVATE)
        val newPrefsEditor = newPrefsSharedPreferences.edit()

        val entries = oldPrefsSharedPreferences.all.entries
        for ((key, value) in entries) {
            // Only Boolean, Float, Int, Long and String values are copied, so a string set or any
            // other type is lost when the old file is cleared below. A key that is already in the
            // new file is overwritten.
            when (value) {
                is Boolean -> newPrefsEditor.putBoolean(key, value)
                is Float -> newPrefsEditor.putFloat(key, value)
                is Int -> newPrefsEditor.putInt(key, value)
                is Long -> newPrefsEditor.putLong(key, value)
                is String -> newPrefsEditor.putString(key, value)
            }
        }
        // commit writes synchronously, so the copy is stored before the old file is cleared.
        newPrefsEditor.commit()

        val oldPrefsEditor = oldPrefsSharedPreferences.edit()
        oldPrefsEditor.clear()
        oldPrefsEditor.commit()
        i++
    }
}

fun migratePreferenceValues(context: android.content.Context,
                            prefFileName: String,
                            isUpgradingToV4i: Boolean): Unit {
    hb.a_2.Y0("IBG-Core", "Migrating shared preferences file $prefFileName")

    val sharedPreferences = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()

    val entries = sharedPreferences.all.entries
    for ((key, value) in entries) {
        if (value is String) {
            var data: String? = value

            // With the flag set, li.a_2.c is applied only when li.a_2.a gives null or returns the
            // value unchanged; any other value is kept as it is. Without the flag, a non-null
            // li.a_2.a result replaces the value. Non-string entries are left untouched, and all
            // edits land in the single commit at the end.
            if (isUpgradingToV4i) {
                val decrypted = li.a_2.a(1, data)
                if (decrypted == null || data == decrypted) {
                    val encryptedData = li.a_2.c(1, data)
                    if (encryptedData != null) {
                        data = encryptedData
                    }
                }
            } else {
                val decrypted = li.a_2.a(1, data)
                if (decrypted != null) {
                    data = decrypted
                }
            }

            editor.putString(key, data)
        }
    }

    editor.commit()
}

@Synchronized
fun updateSurveyInteraction(key: rm.i_2) {

    val dbHelperObject = kj.a_2.a()
    val dbObject = dbHelperObject.c()
    val whereClause = "survey_id=? AND uuid=? AND action_on_type=?"
    // These args must match toContentValues exactly, or the UPDATE finds no row and nothing
    // changes.
    val whereArgs = arrayOf(key.d.toString(), key.e ?: "null", key.g.toString())

    try {
        dbObject.y()
        dbObject.X(
                "user_interaction",
                toContentValues(key),
                whereClause,
                whereArgs
        )

        dbObject.W()
        hb.a_2.G("IBG-Surveys", "survey user interaction with survey id: ${key.d} and uuid: ${key.e} has been updated ")
    } catch (e: org.json.JSONException) {
        hb.a_2.s0("IBG-Surveys", "survey updating failed due to ${e.message}")
        e0.g1_2.t(0, "survey updating failed due to ${e.message}", e)
    } finally {
        dbObject.A()
        synchronized(dbObject) {}
    }

}

@Throws(java.io.IOException::class)
fun readZipEndRecord(file: java.io.RandomAccessFile): androidx.emoji2.text.y_2 {
    // The end record is 22 bytes without its trailing comment, so a shorter file can't hold one.
    var offset = file.length() - 22
    if (offset < 0) {
        throw java.util.zip.ZipException("File too short to be a zip file: " + file.length())
    }

    // The trailing comment is at most 65535 bytes, so the scan stops that far back, clamped at 0.
    // For example, a 100-byte file checks offsets 78 down to 0.
    var stopOffset = offset - 65536
    if (stopOffset < 0) {
        stopOffset = 0
    }
    // readInt reads big-endian while zip fields are little-endian, so the signature is
    // byte-swapped once here instead of at each read.
    val zipEndCentralDirSignatureBytes = java.lang.Integer.reverseBytes(101010256)
    do {
        file.seek(offset)
        if (file.readInt() == zipEndCentralDirSignatureBytes) {
            // Skip the disk numbers and the record counts
            file.skipBytes(2)
            file.skipBytes(2)
            file.skipBytes(2)
            file.skipBytes(2)

            val headerRecord = androidx.emoji2.text.y_2(1)
            // The two 4-byte fields after the counts are unsigned little-endian values, so each is
            // swapped and masked to a non-negative Long. For example, the bytes FF FF FF FF give
            // 4294967295, not -1.
            headerRecord.b = java.lang.Integer.reverseBytes(file.readInt()).toLong() and 0xFFFFFFFFL
            headerRecord.a = java.lang.Integer.reverseBytes(file.readInt()).toLong() and 0xFFFFFFFFL
            return headerRecord
        }
        // Step back by one byte
        offset--
    } while (offset >= stopOffset)
    throw java.util.zip.ZipException("End Of Central Directory signature not found")
}

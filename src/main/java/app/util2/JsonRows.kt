@file:JvmName("JsonRows")

package app.util2

import org.json.JSONArray

/** A smart-SQL result row's column as text: "" when the column is missing, null or JSON null. */
fun getString(row: JSONArray, index: Int): String {
    if (index < 0 || index >= row.length() || row.isNull(index)) return ""
    return row.opt(index)?.toString() ?: ""
}

package app.json

import org.json.JSONObject

/** The text of a field, or null when the field is missing or JSON null. */
fun JSONObject.optStringOrNull(name: String): String? =
    if (has(name) && !isNull(name)) optString(name) else null

package app.results

import org.json.JSONObject

/** One entry read from a soup: its soup entry id and the stored element. */
data class RecordResult(val soupId: Long, val json: JSONObject)

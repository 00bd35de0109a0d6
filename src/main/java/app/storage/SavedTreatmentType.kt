package app.storage

import prefs.PreferencesProvider

/**
 * Keeps the treatment type the Recordings tab shows (0 animal treatment, 1 sick and diseased, 2
 * whole herd, 3 non-RVM, 4-7 land applications, 10 photo evidence) as the tab the recordings
 * screen opens on next ("last_selected_records_tab").
 */
fun saveTreatmentType(type: Int) {
    PreferencesProvider.getPreferences().edit().putInt("last_selected_records_tab", type).apply()
}

@file:JvmName("StepCounter")

package app.counter

import prefs.PreferencesProvider

/** The farm environment plan's step the My Farm tab opens at, kept across starts ("fep_step_counter"). */
fun saveStepCounter(step: Int) {
    PreferencesProvider.getPreferences().edit().putInt("fep_step_counter", step).apply()
}

/*
 * Looks up the settings store from TreatmentTimeline on each call, and may return null.
 */
package app.provider

import app.treatment.TreatmentTimeline

object SingletonProvider : Function0<SettingsStore?> {
    override fun invoke(): SettingsStore? {
        return TreatmentTimeline.getSettingsStore()
    }
}

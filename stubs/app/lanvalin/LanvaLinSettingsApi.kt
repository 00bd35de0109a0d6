// Stand-in for the reporting SDK type app.lanvalin.LanvaLinSettingsApi: the repro steps' settings as the
// SDK asks them (screenshots and steps switched on or off, whether each is enabled now, and the
// provider's priority among the SDK's providers). Kotlin, as its implementer overrides `priority` as a property.
package app.lanvalin

interface LanvaLinSettingsApi {
    val priority: Int

    fun setScreenshotsAvailable(available: Boolean)

    fun isReproScreenshotsEnabled(): Boolean

    fun setStepsAvailable(available: Boolean)

    fun isRensaFenEnabled(): Boolean
}

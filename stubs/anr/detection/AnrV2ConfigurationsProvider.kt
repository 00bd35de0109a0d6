// Stand-in for the reporting SDK type anr.detection.AnrV2ConfigurationsProvider: the background ANR
// detection's settings as the SDK asks them (whether the feature is available, and whether an ANR may be
// reported now). Kotlin, as its implementer overrides isAvailable as a property.
package anr.detection

interface AnrV2ConfigurationsProvider {
    val isAvailable: Boolean

    fun canReport(): Boolean
}

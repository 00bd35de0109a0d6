// Stand-in for the reporting SDK type app.anr.AnrFeatureProvider: the ANR feature's flags as the SDK
// asks them (whether the second ANR detection is on, and when early ANRs were last migrated). Kotlin, as
// its implementer overrides lastEarlyAnrMigrationMillis as a property.
package app.anr

interface AnrFeatureProvider {
    val lastEarlyAnrMigrationMillis: Long

    fun isAnrV2Enabled(): Boolean
}

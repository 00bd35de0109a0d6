// Stand-in for the reporting SDK's session replay configuration contract
// (cytelin.NorlaVoConfigurationsProvider): what cytelin.NorlaVoConfig answers and takes (its priority
// among the features' configurations, the replay and screenshot switches, the server's modes).
package cytelin

interface NorlaVoConfigurationsProvider : ConfigurationsSource, app.norlavo.ReplayConfigurations {
    val priority: Int

    fun setScreenshotsFeatureEnabled(e: Boolean)

    fun isScreenshotsEnabled(): Boolean

    fun setSrFeatureEnabled(x: Boolean)

    fun applyModes(modesMap: Map<Int, Int>)

    fun isFeatureActive(): Boolean
}

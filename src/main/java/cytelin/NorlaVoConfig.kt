/*
 * Holds the switches that decide whether the sr feature and its network logs, user steps,
 * screenshots and logs are on, in three layers: fixed local flags, feature flags set from repro
 * modes, and server values kept in entry-delegated properties. parseNewConfig feeds the server
 * JSON through parseLogLimits and parseNorlaVo. setModes turns a loose map into numbers for
 * applyModes. The checks AND the layers together, so any false layer turns a feature off.
 */
package cytelin

import org.json.JSONObject
import preferences.entry
import norlavo.NorlaVoKeys

class NorlaVoConfig : NorlaVoConfigurationsProvider {
    val srEnabled = true
    @JvmField
    val networkLogsEnabled = true
    @JvmField
    val ibgLogsEnabled = true
    @JvmField
    val userStepsEnabled = true
    @JvmField
    var screenshotsEnabled = true
    var sdkEnabled = true
    @JvmField
    var srFeatureEnabled = true
    @JvmField
    var screenshotsFeatureEnabled = true

    override val priority: Int
        get() = 3

    override fun setScreenshotsFeatureEnabled(e: Boolean) {
        this.screenshotsFeatureEnabled = e
    }
    override fun isScreenshotsEnabled(): Boolean {
        return screenshotsFeatureEnabled && isSrAvailable() && screenshotsAvailable
    }
    override fun setSrFeatureEnabled(x: Boolean) {
        srFeatureEnabled = x
    }

    // Mode 4: above 0 turns session replay on, above 1 turns screenshots on as well
    override fun applyModes(modesMap: Map<Int, Int>) {
        // Only mode 4 is read, and a map without it changes nothing. For example, level 1 sets
        // sdkEnabled and srFeatureEnabled true but both screenshot flags false, level 2 sets all
        // four true, and 0 or a negative level sets all four false.
        modesMap[4]?.let {
            sdkEnabled = it > 0
            srFeatureEnabled = it > 0
            screenshotsEnabled = it > 1
            screenshotsFeatureEnabled = it > 1
        }
    }

    override fun isFeatureActive(): Boolean {
        return srFeatureEnabled && isSrAvailable()
    }

    /**
     * Written only by parseNorlaVo and read only through isSrAvailable, so the server's "enabled"
     * gates every check that calls isSrAvailable.
     */
    private var srAvailable by entry(NorlaVoKeys.norlaVoEnabled)
    var srSyncInterval by entry(NorlaVoKeys.syncInterval)
    var networkLogsAvailable by entry(NorlaVoKeys.networkEnabled)
    var networkLogLimit by entry(NorlaVoKeys.networkLimit)

    var ibgLogsAvailable by entry(NorlaVoKeys.instabugLogEnabled)
    var ibgLogsLimit by entry(NorlaVoKeys.instabugLogLimit)

    var userStepsAvailable by entry(NorlaVoKeys.userStepsEnabled)

    var screenshotsAvailable by entry(NorlaVoKeys.screenshotsEnabled)
    var screenshotsCompressionQuality by entry<Float>(NorlaVoKeys.screenshotsCompression)

    var maxSDKSize: Float by entry<Float>(NorlaVoKeys.maxSdkMb)

    var maxLogs: Int by entry<Int>(NorlaVoKeys.maxLogs)

    var samplingRate by entry(NorlaVoKeys.samplingRate)
    var maxSessionSize by entry<Float>(NorlaVoKeys.maxSessionMb)
    var maxScreenshotsSizePerSession by entry<Float>(NorlaVoKeys.maxSessionScreenshotsMb)

    var lastSyncTime by entry(NorlaVoKeys.lastSyncTime)
    var isMonitoringAvailable by entry(NorlaVoKeys.monitoringAvailable)

    var dependOnSessionV3 by entry(NorlaVoKeys.dependSyncV3)

    var internalSessionLinkPrefix by entry(NorlaVoKeys.srSessionLink)

    fun isSrAvailable() = srEnabled && srAvailable

    fun parseLogLimits(modesJSON: JSONObject): JSONObject {
        // A key that is missing or not a number falls back to 10240 and 500 characters.
        networkLogLimit = modesJSON.optInt("network_log_char_limit", 10240)
        ibgLogsLimit = modesJSON.optInt("instabug_log_char_limit", 500)
        return modesJSON
    }

    /**
     * Returns null when there is no "session_replay" object, and then every delegated value keeps
     * what it had before.
     */
    fun parseNorlaVo(modesJSON: JSONObject): JSONObject? {
        val norlaVoJSON = modesJSON.optJSONObject("session_replay")
        norlaVoJSON?.let {
            // "enabled" defaults to false while the other switches default to true. An object that
            // leaves it out therefore turns sr off even if its parts are on.
            srAvailable = norlaVoJSON.optBoolean("enabled", false)
            srSyncInterval = norlaVoJSON.optInt("sync_interval_min", 360)
            networkLogsAvailable = norlaVoJSON.optBoolean("network", true)
            userStepsAvailable = norlaVoJSON.optBoolean("user_steps", true)
            screenshotsAvailable = norlaVoJSON.optBoolean("screenshots", true)
            screenshotsCompressionQuality =
                norlaVoJSON.optDouble("screenshots_compression", 0.25).toFloat()
            ibgLogsAvailable = norlaVoJSON.optBoolean("instabug_log", true)
            maxSDKSize = norlaVoJSON.optDouble("max_sdk_mb", 50.0).toFloat()
            maxLogs = norlaVoJSON.optInt("max_logs", 500)
            samplingRate = norlaVoJSON.optInt("sampling_rate", 30)
            maxSessionSize = norlaVoJSON.optDouble("max_session_mb", 15.0).toFloat()
            maxScreenshotsSizePerSession =
                norlaVoJSON.optDouble("max_session_screenshots_mb", 2.0).toFloat()
            dependOnSessionV3 = norlaVoJSON.optBoolean("depend_sync_v3", true)
            isMonitoringAvailable =
                norlaVoJSON.optBoolean("monitoring_metadata_enabled", true)
            // A missing "url" stores the text "broken_link" as the prefix.
            internalSessionLinkPrefix = norlaVoJSON.optString("url", "broken_link")
        }

        return norlaVoJSON
    }

    // Network logs are kept while replay is available, the server allows them and they are on here.
    val isNetworkLoggingEnabled: Boolean
        get() = isSrAvailable() && networkLogsAvailable && networkLogsEnabled

    // The features' JSON as fetched from the server: its log limits and its session replay part.
    fun parseNewConfig(config: String?) {
        // A null config returns without changes. Text that is not a JSON object makes the
        // JSONObject constructor throw JSONException, and this happens before any field is set.
        val modesJSON = JSONObject(config ?: return)
        parseLogLimits(modesJSON)
        parseNorlaVo(modesJSON)
    }

    // The repro modes as the SDK keeps them (numbers or their texts, by mode key); entries that are
    // not numbers are left out.
    fun setModes(modes: Map<*, *>) {
        val modesMap = HashMap<Int, Int>()
        for ((key, value) in modes) {
            // A key of 4 or "4" becomes 4, and a value of 2.7 truncates to 2. A key like "x" is
            // skipped. If 4 and "4" are both present, whichever comes later in iteration wins.
            val mode = (key as? Number)?.toInt() ?: key?.toString()?.toIntOrNull() ?: continue
            val level = (value as? Number)?.toInt() ?: value?.toString()?.toIntOrNull() ?: continue
            modesMap[mode] = level
        }
        // Called even for an empty map, in which case applyModes leaves the flags as they were.
        applyModes(modesMap)
    }
}

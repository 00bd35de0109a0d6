/*
 * Chooses, stores and applies the device performance class, and turns it into the share of logs
 * that are kept. initDevicePerformanceClass is the entry point. When the remote feature flag is
 * off, everything is cleared. Otherwise a stored class is reapplied first. Then either a stored
 * device-hash list forces a class, or DeviceInfoProbe measures one. Finally, the low or average
 * trimming percentage is written to UiConfig.scale. The class and the percentages live in
 * preference-backed delegates, and setStoredDeviceClass keeps UiConfig.deviceClass in step with
 * the stored value.
 */
package app.performance

import android.app.ActivityManager
import android.content.Context
import app.core2.Instabug
import app.di.InstabugHelpers
import logging.InstabugLog
import org.json.JSONArray
import preferences.CoreSettings
import preferences.LazyContext
import preferences.UiConfig

internal object DevicePerformanceManager {

    const val TAG = "IBG-Core"
    const val LOW_DEVICE_TRIMMING_PERCENTAGE_PREF_KEY = "ibg_low_trimming_percentage"
    const val AVERAGE_DEVICE_TRIMMING_PERCENTAGE_PREF_KEY = "ibg_average_trimming_percentage"
    const val DEVICE_PERFORMANCE_CLASS_VALUE_PREF_KEY = "ibg_device_performance_class_value"
    const val LOW_DEVICES_PERFORMANCE_CLASS_KEY = "ibg_low_devices_performance_class"
    const val AVERAGE_DEVICES_PERFORMANCE_CLASS_KEY = "ibg_average_devices_performance_class"
    const val HIGH_DEVICES_PERFORMANCE_CLASS_KEY = "ibg_high_devices_performance_class"

    const val DEVICE_PERFORMANCE_CLASS_UNDEFINED = -1
    const val LOW = 0
    const val AVERAGE = 1
    const val HIGH = 2

    /**
     * The default of -1 means undefined until the class is measured or overridden.
     */
    val devicePerformanceClassPref =
        InstabugHelpers.createEntry(-1, DEVICE_PERFORMANCE_CLASS_VALUE_PREF_KEY)
    private var storedDevicePerformanceClass by devicePerformanceClassPref
    /**
     * Both trimming percentages default to 1f, so all logs are kept until other values are stored.
     */
    val lowDevicePerPref = InstabugHelpers.createEntry(1f, LOW_DEVICE_TRIMMING_PERCENTAGE_PREF_KEY)
    private var lowDevicesTrimmingPercentage: Float by lowDevicePerPref
    val averageAverageDevicePerPref =
        InstabugHelpers.createEntry(1f, AVERAGE_DEVICE_TRIMMING_PERCENTAGE_PREF_KEY)
    private var averageDevicesTrimmingPercentage: Float by averageAverageDevicePerPref

    /**
     * The linked set keeps the first-seen order and drops repeated ids; a non-numeric entry makes
     * getInt throw a JSONException.
     */
    fun parseIntSet(array: JSONArray): LinkedHashSet<Int> {
        val result = linkedSetOf<Int>()
        for (i in 0 until array.length()) {
            result.add(array.getInt(i))
        }
        return result
    }

    /**
     * Each call creates a fresh entry for the key and reads it at once, giving an empty set when
     * nothing is stored.
     */
    fun getPresidedDevices(key: String): Set<Int> {
        val presidedDevices: Set<Int> by InstabugHelpers.createEntry(emptySet<Int>(), key)
        return presidedDevices
    }

    /**
     * Writing through a newly created entry for the same key persists the set under that key.
     */
    fun setPresidedDevices(key: String, devices: Set<Int>) {
        var presidedDevices: Set<Int> by InstabugHelpers.createEntry(emptySet<Int>(), key)
        presidedDevices = devices
    }

    fun initDevicePerformanceClass() {
        val settings = LazyContext.getAppSettings()
        if (!settings.isEnabled("DEVICE_PERFORMANCE_CLASS")) {
            clearCachedValues()
            return
        }
        // Reapplying the stored class pushes it into UiConfig before the override or measurement
        // below replaces it.
        if (getStoredDeviceClass() > -1) {
            setStoredDeviceClass(getStoredDeviceClass())
        }

        // A matching hash list takes priority, and the device is measured only when no list
        // matches. The context null check guards the !! on the next line.
        if (!checkPresidedDevicesOverride() && Instabug.getContext() != null) {
            val context = Instabug.getContext()!!
            val info = DeviceInfoProbe(context)
            setStoredDeviceClass(info.measureDeviceClass())
        }

        handleSavingPercentageByDeviceClass(
            lowDevicesTrimmingPercentage,
            averageDevicesTrimmingPercentage,
            getStoredDeviceClass()
        )
    }

    fun handleSavingPercentageByDeviceClass(
        lowTrimming: Float,
        averageTrimming: Float,
        deviceClass: Int
    ) {
        // Example: with class LOW and a stored low percentage of 0.5, the scale becomes 0.5 and
        // the message reports 50%; HIGH or an undefined class uses 1f.
        val percent = when (deviceClass) {
            LOW -> lowTrimming
            AVERAGE -> averageTrimming
            else -> 1f
        }
        UiConfig.getInstance().scale = percent
        val label = when (getStoredDeviceClass()) {
            LOW -> "LOW"
            AVERAGE -> "AVERAGE"
            HIGH -> "HIGH"
            else -> "UNDEFINED"
        }


        val message = "Device has been classified as ${label}, ${(percent * 100).toInt()}% of logs are being saved."

        InstabugLog.logInfo(TAG, message)
    }

    /**
     * Storing -1 first also resets UiConfig.deviceClass. Removing the keys afterwards drops the
     * stored values, so the entries return to their defaults on the next read, and a scale of 1f
     * keeps every log.
     */
    fun clearCachedValues() {
        setStoredDeviceClass(-1)
        CoreSettings.getInstance()?.let {
            it.remove(DEVICE_PERFORMANCE_CLASS_VALUE_PREF_KEY)
            it.remove(LOW_DEVICES_PERFORMANCE_CLASS_KEY)
            it.remove(AVERAGE_DEVICES_PERFORMANCE_CLASS_KEY)
            it.remove(HIGH_DEVICES_PERFORMANCE_CLASS_KEY)
            it.remove(LOW_DEVICE_TRIMMING_PERCENTAGE_PREF_KEY)
            it.remove(AVERAGE_DEVICE_TRIMMING_PERCENTAGE_PREF_KEY)
        }
        UiConfig.getInstance().scale = 1f

        CoreSettings.getInstance()?.removeFeature("DEVICE_PERFORMANCE_CLASS")
    }

    /**
     * Both places are written together, so UiConfig and the stored preference do not drift apart.
     */
    fun setStoredDeviceClass(value: Int) {
        LazyContext.getAppSettings()
        UiConfig.getInstance()
        UiConfig.getInstance().deviceClass = value
        storedDevicePerformanceClass = value
    }

    fun getStoredDeviceClass(): Int {
        return storedDevicePerformanceClass
    }

    /**
     * The lists are checked in the order LOW, AVERAGE, HIGH, so a hash listed under both LOW and
     * HIGH ends as LOW. Without a context, nothing is matched and false is returned.
     */
    fun checkPresidedDevicesOverride(): Boolean {
        val ctx = Instabug.getContext()
        val detected = if (ctx == null) DEVICE_PERFORMANCE_CLASS_UNDEFINED else {
            val activityManager = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            when {
                DeviceInfoProbe.containsDeviceHash(getPresidedDevices(LOW_DEVICES_PERFORMANCE_CLASS_KEY)) -> LOW
                DeviceInfoProbe.containsDeviceHash(getPresidedDevices(AVERAGE_DEVICES_PERFORMANCE_CLASS_KEY)) -> AVERAGE
                DeviceInfoProbe.containsDeviceHash(getPresidedDevices(HIGH_DEVICES_PERFORMANCE_CLASS_KEY)) -> HIGH
                else -> DEVICE_PERFORMANCE_CLASS_UNDEFINED
            }
        }
        // The class is stored only on a match; otherwise the caller goes on to measure.
        if (detected > DEVICE_PERFORMANCE_CLASS_UNDEFINED) {
            setStoredDeviceClass(detected)
            val classLabel = when (detected) {
                LOW -> "LOW"
                AVERAGE -> "AVERAGE"
                HIGH -> "HIGH"

                else -> "UNDEFINED"
            }
            InstabugLog.logDebug(TAG, "Device class value has been overridden, Device class: $classLabel")

            return true
        }
        return false
    }
}

/*
 * Sorts the device into a low, average or high performance class from its core count, total RAM,
 * memory class and CPU frequencies, and logs the inputs it used. measureDeviceClass reads RAM
 * first, and it queries the memory class and per-core frequencies only when the device is not
 * already judged low. The companion also matches the device against sets of name hashes, which
 * DevicePerformanceManager uses for overrides.
 */
package app.performance

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.crash.ComposeHelper
import logging.InstabugLog
import java.io.RandomAccessFile
import java.util.Locale

internal class DeviceInfoProbe(val context: Context) {

    val activityManager: ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    fun measureDeviceClass(): Int {
        // HIGH is the starting value, so if a failure is caught before any assignment, the class
        // stays HIGH.
        var deviceClass: Int = DEVICE_PERFORMANCE_CLASS_HIGH
        val cpuCount = Runtime.getRuntime().availableProcessors()
        var totalRamBytes: Long? = null
        var memoryClassMB: Int? = null
        var cpuMaxFrequencyMHz: Int? = null

        try {
            // Total RAM is reported in MB
            totalRamBytes = ComposeHelper.getTotalRamMb(context)
            // A -1 result is left unscaled, and because -1 is below the 2 GiB limit, an unknown
            // RAM size classes the device as LOW.
            if (totalRamBytes > -1) {
                totalRamBytes *= 1024L * 1024L
            }
            // Example: 4 cores with 3 GB RAM pass this check, but then become AVERAGE below
            // because they have fewer than 8 cores.
            if (cpuCount <= 2 || totalRamBytes <= 2048L * 1024L * 1024L) {
                deviceClass = DEVICE_PERFORMANCE_CLASS_LOW
            } else {
                memoryClassMB = activityManager.memoryClass
                cpuMaxFrequencyMHz = sumCpuMaxFrequencyMhz()
                // The frequency is a sum over cores, so 8 cores at 1800 MHz give 14400 and clear
                // the 2055 limit; a memory class of 256 then leaves the device HIGH.
                if (cpuCount < 8 || cpuMaxFrequencyMHz <= 2055) {
                    deviceClass = DEVICE_PERFORMANCE_CLASS_AVERAGE
                } else if (memoryClassMB <= 160) {
                    deviceClass = DEVICE_PERFORMANCE_CLASS_AVERAGE
                }
            }
        } catch (e: OutOfMemoryError) {
            InstabugLog.logError("IBG-Core", "OOM error while measuring device performance class", e)
        } catch (e: java.lang.Exception) {
            InstabugLog.logError("IBG-Core", "Error while measuring device performance class", e)
        }

        var className = "LOW"
        if (deviceClass == DEVICE_PERFORMANCE_CLASS_AVERAGE) {
            className = "AVERAGE"
        } else if (deviceClass == DEVICE_PERFORMANCE_CLASS_HIGH) {
            className = "HIGH"
        }

        // Values that were never reached stay null here and are logged as null.
        logDeviceInfo(className, cpuCount, totalRamBytes, memoryClassMB, cpuMaxFrequencyMHz)

        return deviceClass
    }

    companion object {

        private const val DEVICE_PERFORMANCE_CLASS_LOW = 0
        private const val DEVICE_PERFORMANCE_CLASS_AVERAGE = 1
        private const val DEVICE_PERFORMANCE_CLASS_HIGH = 2

        fun logDeviceInfo(
            deviceClass: String?,
            cpuCount: Int?,
            totalRamBytes: Long?,
            memoryClass: Int?,
            cpuMaxFrequencyMHz: Int?
        ) {
            val totalRamGb = totalRamBytes?.div(1024.0 * 1024.0 * 1024.0)
            val sdkInt = Build.VERSION.SDK_INT
            // When totalRamGb is null, the formatter prints the text "null" instead of a number.
            val ramText = String.format("%.1f", totalRamGb)
            val message = "OS-Version: $sdkInt, RAM: ${ramText}GB, CPU-Count: $cpuCount, MaxFreq: $cpuMaxFrequencyMHz" +
                    ", MemoryClass: $memoryClass, DeviceClass: $deviceClass"
            InstabugLog.logDebug("IBG-Core", message)
        }

        // Devices are matched by the hash of the upper-cased manufacturer and device names
        fun containsDeviceHash(devices: Set<Number?>): Boolean {
            // Example input: the manufacturer and device names are concatenated and upper-cased
            // with Locale.ROOT, and then their String hashCode is taken; a null device gives -1.
            val deviceHash =if (Build.DEVICE != null) {
                (Build.MANUFACTURER + Build.DEVICE).uppercase(Locale.ROOT).hashCode()
            } else {
                -1
            }
            for (hash in devices) {
                // Entries are compared after toInt, so a Long entry matches only by its lower 32
                // bits, and null entries never match.
                if (hash?.toInt() == deviceHash) {
                    return true
                }
            }
            return false
        }

        /**
         * Adds each core's cpuinfo_max_freq, which is read in kHz and divided by 1000, so 4 cores
         * at "2000000" give 8000. A core whose file cannot be read adds nothing.
         */
        fun sumCpuMaxFrequencyMhz(): Int {
            var max = 0
            val cpuCount = Runtime.getRuntime().availableProcessors()

            for (i in 0 until cpuCount) {
                try {
                    val cpuFrequencyReader =
                        RandomAccessFile(String.format(Locale.ENGLISH, "/sys/devices/system/cpu/cpu%d/cpufreq/cpuinfo_max_freq", i), "r")
                    val value = cpuFrequencyReader.readLine()
                    value?.let { max += it.toInt() / 1000 }
                    cpuFrequencyReader.close()
                } catch (t: Throwable) {
                    InstabugLog.logDebug("IBG-Core", "Error while getting CPU frequency: $t")
                }
            }

            return max
        }
    }

}

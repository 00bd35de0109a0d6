package app.prefs3

import power.control.AnrStateCleaner
import app.diagnostics.MelvomexApplicationType
import app.event.WatchdogListener
import anr.detection.BackgroundAnrPlugin
import com.bumptech.glide.f_2
import power.PowerController
import terminations.UploadCallbackBase

class DefaultInterceptorsFactory : () -> Any {
    /**
     * Each call builds a fresh array of six PowerController instances, including WatchdogListener
     * with 0 and with 1, and passes them to f_2.y0 as the list's elements.
     */
    override fun invoke(): Any =
        f_2.y0(*arrayOf<PowerController>(AnrStateCleaner(), WatchdogListener(0), WatchdogListener(1), UploadCallbackBase(), BackgroundAnrPlugin(), MelvomexApplicationType()))

    companion object {
        @JvmField
        val INSTANCE = DefaultInterceptorsFactory()
    }
}

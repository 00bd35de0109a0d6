package app.diagnostics

import app.instabug.diagnostics.DiagnosticsDefaults
import com.bumptech.glide.c_2
import settings.DiagnosticsStore
import kotlin.reflect.KProperty

class DiagnosticsConfig : DiagnosticsProvider {

    /**
     * The store is built from the default availability entry.
     */
    val store: DiagnosticsStore = c_2.p(DiagnosticsDefaults.availabilityEntry)

    /**
     * Each read calls the store's getValue, and nothing is cached here.
     */
    val isDiagnosticsAvailable: Boolean by store

    companion object {
        /** The class's delegated properties in order, as Java reads them (CrashDiagnosticsHandler). */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(DiagnosticsConfig::isDiagnosticsAvailable)
    }
}

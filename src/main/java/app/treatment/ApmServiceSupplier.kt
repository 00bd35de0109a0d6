/*
 * Gives out a SpanStore over a ComposeSpanRepository that is built once and shared through a weak
 * reference in ApmComposeHolder.sessionManagerRef. Building takes place under TreatmentTimeline's
 * class lock. It succeeds only when the bridge, the database manager and an APM core are all
 * present. Otherwise the single array element is null.
 */
package app.treatment

import app.compose.ComposeSpanRepository
import app.provider.InstabugHelper
import app.welroza.SpanStore
import app.work2.ApmEvent
import apm.ApmComposeHolder
import java.lang.ref.WeakReference
import preferences.LazyContext

object ApmServiceSupplier : () -> Array<SpanStore?> {

    override fun invoke(): Array<SpanStore?> {
        // The reference is weak, so once the repository has been collected this check misses and a
        // new one is built.
        val cfg = (ApmComposeHolder.sessionManagerRef?.get() as ComposeSpanRepository?)
            ?: synchronized(TreatmentTimeline::class.java) {
                (ApmComposeHolder.sessionManagerRef?.get() as ComposeSpanRepository?) ?:run {
                    val bridge = TreatmentTimeline.getBridge()
                    bridge?.let {
                        val storage = TreatmentTimeline.getDatabaseManager()

                        val v = storage?.let {
                            ApmEvent(
                            TreatmentTimeline.Companion.timelineState(),
                                storage, LazyContext(28), InstabugHelper(27)
                        )
                        }
                        v?.let {
                            // Without an APM core, no repository is built or cached, so a later
                            // call retries after the core appears.
                            val config = ApmComposeHolder.getApmCore()
                            val service = config?.let {
                                ComposeSpanRepository(v, bridge, config, TreatmentTimeline.Companion.timelineState())
                            }
                            if (service != null) {
                                ApmComposeHolder.sessionManagerRef = WeakReference(service)
                            }
                            service
                        }
                    }
                }
            }

        val a = if (cfg == null) null else SpanStore(cfg)
        return arrayOf(a)
    }
}

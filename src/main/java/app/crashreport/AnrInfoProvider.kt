package app.crashreport

import app.anr.AnrFeatureFlags
import app.factory2.ServiceRegistry

/** Supplier used by the "anr" [ReasonSource]. */
object AnrInfoProvider : (() -> Any?) {
    override fun invoke(): Any? {
        // This throws ClassCastException if the default kind is not an AnrFeatureFlags.
        return (ServiceRegistry.defaultKind() as AnrFeatureFlags).isAnrAvailable2()
    }

}

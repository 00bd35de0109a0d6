package app.repro

import kotlin.jvm.internal.Lambda

/**
 * The repro features' configuration action, moved out of the merged SettingsActionLambda (its case
 * 13): a feature is active for the config's mode level exactly when its rule turns it on.
 */
class ReproConfigLambda(val caseIndex: Int, val capturedFirst: Any?, val capturedSecond: Any?) : Lambda<Any?>(0), () -> Any? {
    fun runCase() {
        val index = caseIndex
        val second = capturedSecond
        val first = capturedFirst
        when (index) {
            else -> {
                // Cases 13 and any other index routed here toggle a repro feature. The key is in
                // feature.active exactly when the dispatcher returns true for the config.
                val config = first as ReproConfigProvider
                val feature = second as ReproFeatureBase
                val enabled = feature.getDispatcher().invoke(config) as Boolean
                val set = feature.active
                val key = config.getModeLevel()
                if (enabled) {
                    if (!set.contains(key)) {
                        set.add(key)
                    }
                } else if (set.contains(key)) {
                    set.remove(key)
                }
                // cleanUp runs whether the key was added, removed or left unchanged.
                feature.cleanUp()
                return
            }
        }
    }

    override fun invoke(): Any? {
        runCase()
        return Unit
    }
}

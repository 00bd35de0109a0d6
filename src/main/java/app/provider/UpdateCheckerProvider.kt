package app.provider

import app.update.FertiliserApplicationType

/**
 * Gives MainActivity the app-upgrade client it asks whether a newer version of the app exists.
 * [kind] is the number the compiled call passes (12, the update checker, its only use).
 */
class UpdateCheckerProvider(val kind: Int) {
    val updateChecker: FertiliserApplicationType by lazy { FertiliserApplicationType() }
}

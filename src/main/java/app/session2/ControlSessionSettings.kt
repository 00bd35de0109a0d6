/*
 * Exposes a Boolean that is read through a delegated mode entry built from false and a fixed key.
 */
package app.session2

import app.modes.ReproModes
import app.prefs3.SharedPrefsSource

object ControlSessionSettings {
    val controlSessionManuallyOption: SharedPrefsSource =
        ReproModes.createModeEntry(false, "ibg_control_session_manually")

    val controlSessionManuallyEnabled: Boolean by controlSessionManuallyOption
}

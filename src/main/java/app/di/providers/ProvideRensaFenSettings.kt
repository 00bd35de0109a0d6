/*
 * Builds new RensaFenSettings on each call from ServiceLocator's repro configurations and repro
 * modes applier.
 */
package app.di.providers

import app.rensafen.RensaFenSettings

object ProvideRensaFenSettings: Function0<RensaFenSettings> {
    override fun invoke(): RensaFenSettings {
        return RensaFenSettings(
            ServiceLocator.getReproConfigurations(),
            ServiceLocator.reproModesApplier
        )
    }
}

package app.di.providers

import app.repro.ReproModesApplier

object ProvideReproModesApplier : Function0<ReproModesApplier> {
    override fun invoke(): ReproModesApplier {
        // Reads the same ServiceLocator configurations as ProvideRensaFenSettings, fetched per
        // call.
        return ReproModesApplier(
            ServiceLocator.getReproConfigurations()
        )
    }

}

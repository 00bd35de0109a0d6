// Stand-in for the reporting SDK type app.repro.ReproModesApplier: built over the repro steps settings
// (app.di.providers.ProvideReproModesApplier); no member of it is used.
package app.repro;

import repro.ReproConfigurations;

public class ReproModesApplier {
    private final ReproConfigurations configurations;

    public ReproModesApplier(ReproConfigurations configurations) {
        this.configurations = configurations;
    }
}

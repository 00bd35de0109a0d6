// Stand-in for the reporting SDK's session replay configurations as its monitor reads them
// (app.norlavo.ReplayConfigurations): cytelin.NorlaVoConfig is one (through
// cytelin.NorlaVoConfigurationsProvider).
package app.norlavo;

public interface ReplayConfigurations {
}

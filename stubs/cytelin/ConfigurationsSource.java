// Stand-in for the reporting SDK's session replay configurations as the replay's parts are given
// them (cytelin.ConfigurationsSource; norlavo.SessionLimits keeps it as a cytelin.Configurations):
// cytelin.NorlaVoConfig is one.
package cytelin;

public interface ConfigurationsSource extends Configurations {
}

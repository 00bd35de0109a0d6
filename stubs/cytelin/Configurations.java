// Stand-in for the reporting SDK's session replay configurations as the replay's parts keep them
// (cytelin.Configurations); they read it as cytelin.NorlaVoConfig.
package cytelin;

public interface Configurations {
}

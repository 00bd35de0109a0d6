// Stand-in for the reporting SDK type cytelin.NorlaVoConfigurationsProvider: named by the SDK code in the tree as a type only (no member of it is used).
package cytelin;

public interface NorlaVoConfigurationsProvider {
}

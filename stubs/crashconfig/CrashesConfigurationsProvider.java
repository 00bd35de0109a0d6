// Stand-in for the reporting SDK type crashconfig.CrashesConfigurationsProvider: named by the SDK code in the tree as a type only (no member of it is used).
package crashconfig;

public class CrashesConfigurationsProvider {
}

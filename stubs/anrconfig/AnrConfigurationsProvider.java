// Stand-in for the reporting SDK type anrconfig.AnrConfigurationsProvider: named by the SDK code in the tree as a type only (no member of it is used).
package anrconfig;

public interface AnrConfigurationsProvider {
}

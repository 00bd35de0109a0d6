// Stand-in for the reporting SDK type anr.detection.AnrV2ConfigurationsProvider: named by the SDK code in the tree as a type only (no member of it is used).
package anr.detection;

public class AnrV2ConfigurationsProvider {
}

// Stand-in for the reporting SDK type features.FeatureFlag: named by the SDK code in the tree as a type only (no member of it is used).
package features;

public class FeatureFlag {
}

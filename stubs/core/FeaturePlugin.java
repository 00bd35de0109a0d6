// Stand-in for the reporting SDK type core.FeaturePlugin: named by the SDK code in the tree as a type only (no member of it is used).
package core;

public interface FeaturePlugin {
}

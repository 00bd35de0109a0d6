// Stand-in for the reporting SDK type feature.FeatureRequest: named by the SDK code in the tree as a type only (no member of it is used).
package feature;

public class FeatureRequest {
}

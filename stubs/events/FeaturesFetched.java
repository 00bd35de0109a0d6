// Stand-in for the reporting SDK type events.FeaturesFetched: named by the SDK code in the tree as a type only (no member of it is used).
package events;

public class FeaturesFetched {
}

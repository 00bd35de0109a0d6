// Stand-in for foundationlayout.BoxPolicies, a made-up name the code gives Compose foundation's Row/Column/Box measure policies (see foundation.LayoutMeasurePolicies).
package foundationlayout;

public final class BoxPolicies extends foundation.LayoutMeasurePolicies {
    private BoxPolicies() {
    }
}

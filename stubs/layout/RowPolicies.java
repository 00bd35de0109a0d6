// Stand-in for layout.RowPolicies, a made-up name the code gives Compose foundation's Row/Column/Box measure policies (see foundation.LayoutMeasurePolicies).
package layout;

public final class RowPolicies extends foundation.LayoutMeasurePolicies {
    private RowPolicies() {
    }
}

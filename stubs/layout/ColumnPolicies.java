// Stand-in for layout.ColumnPolicies, a made-up name the code gives Compose foundation's Row/Column/Box measure policies (see foundation.LayoutMeasurePolicies).
package layout;

public final class ColumnPolicies extends foundation.LayoutMeasurePolicies {
    private ColumnPolicies() {
    }
}

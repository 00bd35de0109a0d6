// Stand-in for columns.ColumnPolicies, a made-up name the code gives Compose foundation's Row/Column/Box measure policies (see foundation.LayoutMeasurePolicies).
package columns;

public final class ColumnPolicies extends foundation.LayoutMeasurePolicies {
    private ColumnPolicies() {
    }
}

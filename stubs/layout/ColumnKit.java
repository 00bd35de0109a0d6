// Stand-in for layout.ColumnKit, a made-up name the code gives Compose foundation's Row/Column/Box measure policies (see foundation.LayoutMeasurePolicies).
package layout;

public final class ColumnKit extends foundation.LayoutMeasurePolicies {
    private ColumnKit() {
    }
}

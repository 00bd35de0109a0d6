// Stand-in for layout.RowKit, a made-up name the code gives Compose foundation's Row/Column/Box measure policies (see foundation.LayoutMeasurePolicies).
package layout;

public final class RowKit extends foundation.LayoutMeasurePolicies {
    private RowKit() {
    }
}

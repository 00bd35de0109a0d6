// Stand-in for app.ui.layout.BoxPolicies, a made-up name the code gives Compose foundation's Row/Column/Box measure policies (see foundation.LayoutMeasurePolicies).
package app.ui.layout;

public final class BoxPolicies extends foundation.LayoutMeasurePolicies {
    private BoxPolicies() {
    }
}

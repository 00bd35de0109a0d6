// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Compose ui) under the name
// layout.LayoutPolicy the code gives it; every measure policy of the stand-ins (n1.d0_2) is one.
package layout;

public interface LayoutPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}

// Stand-in for androidx.compose.ui.Alignment.Vertical (Compose ui) under the name defaults.VerticalAlignment the
// code gives it; every vertical alignment of the stand-ins (alignment.VerticalBias) is one.
package defaults;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}

// Stand-in for androidx.compose.ui.Alignment.Vertical (Compose ui) under the name alignment.VerticalRule the
// code gives it; every vertical alignment of the stand-ins (alignment.VerticalBias) is one.
package alignment;

public interface VerticalRule extends androidx.compose.ui.Alignment.Vertical {
}

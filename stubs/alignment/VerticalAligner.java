// Stand-in for androidx.compose.ui.Alignment.Vertical (Compose ui) under the name alignment.VerticalAligner the
// code gives it; every vertical alignment of the stand-ins (alignment.VerticalBias) is one.
package alignment;

public interface VerticalAligner extends androidx.compose.ui.Alignment.Vertical {
}

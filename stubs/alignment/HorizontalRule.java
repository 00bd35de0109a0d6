// Stand-in for androidx.compose.ui.Alignment.Horizontal (Compose ui) under the name alignment.HorizontalRule the
// code gives it; every horizontal alignment of the stand-ins (alignment.HorizontalBias) is one.
package alignment;

public interface HorizontalRule extends androidx.compose.ui.Alignment.Horizontal {
}

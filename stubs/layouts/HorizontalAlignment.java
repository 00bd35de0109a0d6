// Stand-in for androidx.compose.ui.Alignment.Horizontal (Compose ui) under the name layouts.HorizontalAlignment the
// code gives it; every horizontal alignment of the stand-ins (alignment.HorizontalBias) is one.
package layouts;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}

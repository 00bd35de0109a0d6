// Stand-in for androidx.compose.ui.Alignment.Horizontal (Compose ui) under the name modifier.HorizontalAlignment the
// code gives it; every horizontal alignment of the stand-ins (alignment.HorizontalBias) is one.
package modifier;

public interface HorizontalAlignment extends androidx.compose.ui.Alignment.Horizontal {
}

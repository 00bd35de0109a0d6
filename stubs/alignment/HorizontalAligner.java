// Stand-in for androidx.compose.ui.Alignment.Horizontal (Compose ui) under the name
// alignment.HorizontalAligner the code gives it; align also takes the layout direction under the
// name ui.unit.Direction (a g2.j_2).
package alignment;

public interface HorizontalAligner extends androidx.compose.ui.Alignment.Horizontal {
    default int align(int size, int space, ui.unit.Direction layoutDirection) {
        return align(size, space, (g2.j_2) layoutDirection);
    }
}

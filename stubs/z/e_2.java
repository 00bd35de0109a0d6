// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (Compose foundation), the type of a Row's horizontalArrangement, under its shrunk name z.e_2.
package z;

public interface e_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}

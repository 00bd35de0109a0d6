// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (Compose foundation), the type of a Column's verticalArrangement, under its shrunk name z.c_2.
package z;

public interface c_2 extends androidx.compose.foundation.layout.Arrangement.Vertical {
}

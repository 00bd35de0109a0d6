// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (Compose foundation) under the
// shrunk name z.f_2 that the lazy list's horizontalArrangement parameter carries; every horizontal value is one.
package z;

public interface f_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}

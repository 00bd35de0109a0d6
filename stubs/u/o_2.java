// Stand-in for androidx.compose.animation.AnimatedVisibilityScope (Compose animation) under its shrunk name u.o_2.
package u;

public interface o_2 extends androidx.compose.animation.AnimatedVisibilityScope {
}

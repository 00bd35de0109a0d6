// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec (Compose animation) under its shrunk name v.a0_2.
package v;

public interface a0_2 extends androidx.compose.animation.core.FiniteAnimationSpec<Object> {
}

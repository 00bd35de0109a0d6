// Stand-in for androidx.compose.animation.core.AnimationSpec (Compose animation) under its shrunk name v.m_2.
package v;

public interface m_2 extends androidx.compose.animation.core.AnimationSpec<Object> {
}

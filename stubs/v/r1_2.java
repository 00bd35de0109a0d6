// Stand-in for androidx.compose.animation.core.AnimationSpec (Compose animation) under the shrunk name
// v.r1_2 the decompiled code gives a spec it keeps.
package v;

public interface r1_2 extends androidx.compose.animation.core.AnimationSpec<Object> {
}

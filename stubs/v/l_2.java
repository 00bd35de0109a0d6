// Stand-in for androidx.compose.animation.core.AnimationScope (Compose animation) under its shrunk name
// v.l_2: one frame of a running animation; b() its value, c() its velocity, d() whether it runs, a()
// cancels it.
package v;

public interface l_2 {
    Object b();

    Object c();

    boolean d();

    void a();
}

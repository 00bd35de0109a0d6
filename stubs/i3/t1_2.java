// Stand-in for androidx.core.view.ViewPropertyAnimatorListenerAdapter (AndroidX core, shrunk to t1_2): c is told
// when the animation starts, a when it ends.
package i3;

public abstract class t1_2 {
    public void a() {
    }

    public void c() {
    }
}

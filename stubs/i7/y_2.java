// Stand-in for a click lambda of Compose foundation under its shrunk name i7.y_2: d does nothing, for a
// surface that takes clicks only so they do not reach what lies under it.
package i7;

public final class y_2 implements oq.a_2 {
    public static final y_2 d = new y_2();

    private y_2() {
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

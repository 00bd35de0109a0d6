// Stand-in for the shrunk k8.i_2 (Glide's SingleRequest): m(width, height) = onSizeReady, told by the
// target once it knows its size; the request then runs its load at that size.
package k8;

public class i_2 implements c_2, l8.a_2 {
    private final Runnable load;
    private int width;
    private int height;
    private boolean cleared;

    public i_2(Runnable load) {
        this.load = load;
    }

    @Override
    public void m(int width, int height) {
        this.width = width;
        this.height = height;
        if (!cleared && load != null) {
            load.run();
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public void clear() {
        cleared = true;
    }
}

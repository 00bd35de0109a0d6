// Stand-in for the shrunk l8.a_2 (Glide's SizeReadyCallback): m(width, height) = onSizeReady.
package l8;

public interface a_2 {
    void m(int width, int height);
}

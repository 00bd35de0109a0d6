// Stand-in for the shrunk s7.c_2 (Glide's GifHeader): b = status (GifDecoder.STATUS_*), c = the number
// of frames, f and g = the logical screen's width and height.
package s7;

public class c_2 {
    public int b;
    public int c;
    public int f;
    public int g;
    /** Whether the file carries a global color table. */
    public boolean h;
}

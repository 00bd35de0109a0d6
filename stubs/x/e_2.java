// Stand-in for the scrollable's bring-into-view responder of Compose foundation (ContentInViewNode)
// under its shrunk name x.e_2: m is the viewport size (packed IntSize, 0 until the scrollable is
// placed), o(size, rect) the scroll (packed Offset) that brings rect into a viewport of size.
package x;

public class e_2 {
    /** The viewport size, packed (width high, height low); 0 while not placed. */
    public long m;

    /** The shift that brings rect fully into a viewport of the packed size, as little as needed. */
    public long o(long size, z0.d_2 rect) {
        float dx = shift(rect.a, rect.c, (int) (size >> 32));
        float dy = shift(rect.b, rect.d, (int) size);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }

    /** How far to scroll so [start, end] lies within [0, extent] (leading edge first when it cannot fit). */
    private static float shift(float start, float end, int extent) {
        if (start >= 0 && end <= extent) return 0f;
        if (start < 0 || end - start > extent) return start;
        return end - extent;
    }
}

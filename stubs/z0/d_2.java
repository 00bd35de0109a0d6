// Stand-in for androidx.compose.ui.geometry.Rect (Compose ui) under its shrunk name z0.d_2: left,
// top, right and bottom in pixels; d(offset) is translate by a packed Offset. It is also
// the geometry.FloatPair the code names.
package z0;

public final class d_2 implements geometry.FloatPair {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public d_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public d_2 d(long offset) {
        float dx = c_2.c(offset);
        float dy = c_2.d(offset);
        return new d_2(a + dx, b + dy, c + dx, d + dy);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) return false;
        d_2 r = (d_2) other;
        return r.a == a && r.b == b && r.c == c && r.d == d;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}

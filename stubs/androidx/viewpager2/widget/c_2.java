// Stand-in for the shrunk androidx.viewpager2.widget.c_2 as the app uses it: a small result holder with a kind
// (a), a rotation (b) and an orientation (c), filled field by field.
package androidx.viewpager2.widget;

public class c_2 {
    public int a;
    public float b;
    public float c;
}

// Stand-in for the shrunk r0.d_2 (Compose runtime, ThreadMap's file): a = the empty thread map.
package r0;

public final class d_2 {
    public static final c_2 a = new c_2(new long[0], new Object[0]);

    private d_2() {
    }
}

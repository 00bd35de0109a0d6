// Stand-in for the shrunk name kotlin.jvm.internal.u_2: kotlin-stdlib's kotlin.jvm.internal.Ref.BooleanRef
// (the box that holds a local variable a lambda writes). The value is the field d.
package kotlin.jvm.internal;

public final class u_2 implements java.io.Serializable {
    public boolean d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}

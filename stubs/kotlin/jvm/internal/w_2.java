// Stand-in for the shrunk name kotlin.jvm.internal.w_2: kotlin-stdlib's kotlin.jvm.internal.Ref.FloatRef
// (the box that holds a local variable a lambda writes). The value is the field d.
package kotlin.jvm.internal;

public final class w_2 implements java.io.Serializable {
    public float d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}

// Stand-in for the shrunk name kotlin.jvm.internal.y_2: kotlin-stdlib's kotlin.jvm.internal.Ref.LongRef
// (the box that holds a local variable a lambda writes). The value is the field d.
package kotlin.jvm.internal;

public final class y_2 implements java.io.Serializable {
    public long d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}

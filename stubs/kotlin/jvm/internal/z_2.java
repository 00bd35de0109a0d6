// Stand-in for the shrunk name kotlin.jvm.internal.z_2: kotlin-stdlib's kotlin.jvm.internal.Ref.ObjectRef
// (the box that holds a local variable a lambda writes). The value is the field d.
package kotlin.jvm.internal;

public final class z_2 implements java.io.Serializable {
    public Object d;

    @Override
    public String toString() {
        return String.valueOf(d);
    }
}

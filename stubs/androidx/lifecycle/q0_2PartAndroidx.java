// Link of androidx.lifecycle.q0_2 (Androidx members). Stand-in: see q0_2.java.
package androidx.lifecycle;

public class q0_2PartAndroidx {
}

// Link of kotlin.jvm.internal.k_2 (Widgets members). Stand-in: see k_2.java.
package kotlin.jvm.internal;

public class k_2PartWidgets extends k_2PartRuntime {
}

// Link of kotlin.jvm.internal.k_2 (Outside members). Stand-in: see k_2.java.
package kotlin.jvm.internal;

public class k_2PartOutside extends k_2PartWidgets {
}

// Link of kotlin.jvm.internal.k_2 (Kotlin members). Stand-in: see k_2.java.
package kotlin.jvm.internal;

public class k_2PartKotlin extends k_2PartUi {
}

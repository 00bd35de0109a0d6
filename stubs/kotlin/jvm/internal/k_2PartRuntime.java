// Link of kotlin.jvm.internal.k_2 (Runtime members). Stand-in: see k_2.java.
package kotlin.jvm.internal;

public class k_2PartRuntime extends k_2PartKotlin {
}

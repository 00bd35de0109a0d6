// kotlin.jvm.internal.k_2 holds members of several origins; the app's own are here, the others in its Part links.
package kotlin.jvm.internal;

public class k_2 extends k_2PartOutside {
}

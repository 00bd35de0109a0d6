// Stand-in for the reporting SDK type oc.d_2: named by the SDK code in the tree as a type only (no member of it is used).
package oc;

public class d_2 extends RuntimeException {
}

// Stand-in for the reporting SDK type sl.d_2: named by the SDK code in the tree as a type only (no member of it is used).
package sl;

public class d_2 extends RuntimeException {
}

// Stand-in for the reporting SDK type qd.b_2: named by the SDK code in the tree as a type only (no member of it is used).
package qd;

public class b_2 {
}

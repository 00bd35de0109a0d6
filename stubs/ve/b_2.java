// Stand-in for the reporting SDK type ve.b_2: named by the SDK code in the tree as a type only (no member of it is used).
package ve;

public class b_2 {
}

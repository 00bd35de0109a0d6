// Stand-in for the reporting SDK type md.d_2: named by the SDK code in the tree as a type only (no member of it is used).
package md;

public class d_2 {
}

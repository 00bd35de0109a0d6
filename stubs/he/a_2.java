// Stand-in for the reporting SDK type he.a_2: named by the SDK code in the tree as a type only (no member of it is used).
package he;

public class a_2 {
}

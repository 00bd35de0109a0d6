// Stand-in for the reporting SDK type li.a_2: named by the SDK code in the tree as a type only (no member of it is used).
package li;

public class a_2 {
}

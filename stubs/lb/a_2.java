// Stand-in for the reporting SDK type lb.a_2: named by the SDK code in the tree as a type only (no member of it is used).
package lb;

public interface a_2 {
}

// Stand-in for the reporting SDK type yr.a_2: named by the SDK code in the tree as a type only (no member of it is used).
package yr;

public interface a_2 {
}

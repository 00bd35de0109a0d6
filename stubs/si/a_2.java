// Stand-in for the reporting SDK type si.a_2: named by the SDK code in the tree as a type only (no member of it is used).
package si;

public interface a_2 {
}

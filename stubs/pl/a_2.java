// Stand-in for the reporting SDK type pl.a_2: named by the SDK code in the tree as a type only (no member of it is used).
package pl;

public interface a_2 {
}

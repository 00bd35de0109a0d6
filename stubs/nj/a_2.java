// Stand-in for the reporting SDK type nj.a_2: named by the SDK code in the tree as a type only (no member of it is used).
package nj;

public interface a_2 {
}

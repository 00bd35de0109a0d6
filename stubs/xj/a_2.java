// Stand-in for the reporting SDK type xj.a_2: named by the SDK code in the tree as a type only (no member of it is used).
package xj;

public interface a_2 {
}

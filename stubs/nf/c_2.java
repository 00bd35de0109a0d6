// Stand-in for the reporting SDK type nf.c_2: named by the SDK code in the tree as a type only (no member of it is used).
package nf;

public interface c_2 {
}

// Stand-in for the reporting SDK type we.c_2: named by the SDK code in the tree as a type only (no member of it is used).
package we;

public interface c_2 {
}

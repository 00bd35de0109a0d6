// Stand-in for the reporting SDK type y9.g_2: named by the SDK code in the tree as a type only (no member of it is used).
package y9;

public interface g_2 {
}

// Stand-in for the reporting SDK type ef.g_2: named by the SDK code in the tree as a type only (no member of it is used).
package ef;

public class g_2 {
}

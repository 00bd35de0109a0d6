// Stand-in for the reporting SDK type androidx.activity.b_2: named by the SDK code in the tree as a type only (no member of it is used).
package androidx.activity;

public class b_2 {
}

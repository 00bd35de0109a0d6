// Stand-in for the reporting SDK type androidx.emoji2.text.u_2: named by the SDK code in the tree as a type only (no member of it is used).
package androidx.emoji2.text;

public class u_2 {
}

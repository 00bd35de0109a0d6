// Link of androidx.emoji2.text.y_2 (Androidx members). Stand-in: see y_2.java.
package androidx.emoji2.text;

public class y_2PartAndroidx {
}

// Link of androidx.fragment.app.y_2 (Androidx members). Stand-in: see y_2.java.
package androidx.fragment.app;

public class y_2PartAndroidx {
}

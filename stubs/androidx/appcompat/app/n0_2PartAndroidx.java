// Link of androidx.appcompat.app.n0_2 (Androidx members). Stand-in: see n0_2.java.
package androidx.appcompat.app;

public class n0_2PartAndroidx {
}

// Link of androidx.appcompat.app.u_2 (Androidx members). Stand-in: see u_2.java.
package androidx.appcompat.app;

public class u_2PartAndroidx {
}

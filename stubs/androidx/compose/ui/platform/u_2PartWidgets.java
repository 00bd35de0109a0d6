// Link of androidx.compose.ui.platform.u_2 (Widgets members). Stand-in: see u_2.java.
package androidx.compose.ui.platform;

public class u_2PartWidgets {
}

// Link of androidx.compose.ui.platform.j2_2 (Widgets members). Stand-in: see j2_2.java.
package androidx.compose.ui.platform;

public class j2_2PartWidgets {
}

// Link of androidx.compose.ui.platform.u_2 (Ui members). Stand-in: see u_2.java.
package androidx.compose.ui.platform;

public class u_2PartUi extends u_2PartWidgets {
}

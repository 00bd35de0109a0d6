// Link of androidx.compose.ui.platform.k0_2 (Ui members). Stand-in: see k0_2.java.
package androidx.compose.ui.platform;

public class k0_2PartUi extends k0_2PartWidgets {
}

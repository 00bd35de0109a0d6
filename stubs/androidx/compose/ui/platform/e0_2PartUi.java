// Link of androidx.compose.ui.platform.e0_2 (Ui members). Stand-in: see e0_2.java.
package androidx.compose.ui.platform;

public class e0_2PartUi extends e0_2PartWidgets {
}

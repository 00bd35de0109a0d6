// Stand-in for the shrunk or merged class androidx.compose.ui.platform.u_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting.
package androidx.compose.ui.platform;

public class u_2 extends u_2PartUi {
}

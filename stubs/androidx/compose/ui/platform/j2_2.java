// Stand-in for the shrunk or merged class androidx.compose.ui.platform.j2_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Outside.
package androidx.compose.ui.platform;

public class j2_2 extends j2_2PartUi {
}

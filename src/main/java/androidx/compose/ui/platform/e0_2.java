// androidx.compose.ui.platform.e0_2 holds members of several origins; the app's own are here, the others in its Part links.
package androidx.compose.ui.platform;

public class e0_2 extends e0_2PartUi {
}

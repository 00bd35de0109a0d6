// Stand-in for androidx.compose.ui.node.Owner (Compose ui) under its shrunk name p1.i1_2: the host
// of a layout tree (an AndroidComposeView). The code only hands it to ProvideCommonCompositionLocals.
package p1;

public interface i1_2 {
}

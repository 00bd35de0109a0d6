// Stand-in for androidx.compose.ui.platform.UriHandler (Compose ui) under its shrunk name c2_2: what
// ProvideCommonCompositionLocals (c1_2.a) provides as LocalUriHandler. The code only passes it on.
package androidx.compose.ui.platform;

public interface c2_2 {
}

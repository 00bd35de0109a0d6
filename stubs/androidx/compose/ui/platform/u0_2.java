// Stand-in for the shrunk androidx.compose.ui.platform.u0_2 (Compose ui), the value that
// ProvideAndroidCompositionLocals (c1_2.a) is handed beside the AndroidComposeView. The code only
// passes it on, so the type carries nothing of its own.
package androidx.compose.ui.platform;

public interface u0_2 {
}

// Stand-in for androidx.compose.ui.Alignment (Compose ui) under the name defaults.BiasedAlignment
// the code gives it; every two-axis alignment of the stand-ins (v0.f_2) is one.
package defaults;

public interface BiasedAlignment extends androidx.compose.ui.Alignment {
}

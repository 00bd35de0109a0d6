// Stand-in for androidx.compose.ui.unit.Density (Compose ui) under the name ui.unit.b_2 the code
// gives it; every density of the stand-ins implements it.
package ui.unit;

public interface b_2 extends androidx.compose.ui.unit.Density {
}

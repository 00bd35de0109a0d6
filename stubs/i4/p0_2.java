// Stand-in for the shrunk i4.p0_2 (Jetpack Navigation's PopUpToBuilder); a = inclusive.
package i4;

public class p0_2 extends androidx.navigation.PopUpToBuilder {
}

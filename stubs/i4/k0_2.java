// Stand-in for the shrunk i4.k0_2 (Jetpack Navigation's NavType): its built-in types under their
// shrunk names, j = StringType and b = IntType.
package i4;

import androidx.navigation.NavType;

public final class k0_2 {
    public static final NavType<String> j = NavType.StringType;
    public static final NavType<Integer> b = NavType.IntType;

    private k0_2() {
    }
}

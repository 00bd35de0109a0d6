// Stand-in for the shrunk i4.k_2 (Jetpack Navigation's NavBackStackEntry); f = arguments.
package i4;

import android.os.Bundle;

import androidx.navigation.NavDestination;

public class k_2 extends androidx.navigation.NavBackStackEntry {
    public k_2(NavDestination destination, Bundle arguments) {
        super(destination, arguments);
    }
}

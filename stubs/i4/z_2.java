// Stand-in for the shrunk i4.z_2 (Jetpack Navigation's NavHostController); see NavHostController for
// the chain.
package i4;

import android.content.Context;

public class z_2 extends o_2 {
    public z_2(Context context) {
        super(context);
    }
}

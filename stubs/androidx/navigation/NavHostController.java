// Stand-in for androidx.navigation.NavHostController (Jetpack Navigation): the NavController a NavHost
// drives. It sits in one chain with the shrunk names: NavController, i4.o_2, i4.z_2, NavHostController,
// app.widget.NavigationHelper and the code's own ContextWidget, which is what is created.
package androidx.navigation;

import android.content.Context;

public class NavHostController extends i4.z_2 {
    public NavHostController(Context context) {
        super(context);
    }
}

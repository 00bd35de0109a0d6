// Stand-in for the shrunk or merged class app.util.AppContextProvider: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Ui.
// Ui members: colour resources read through the running composition's context
// (androidx.compose.ui.res.colorResource): colorResource, resourceColor, color and resolve give
// the packed colour; colorResource(id), getColor(id) and color(id), which Kotlin code hands to
// Color parameters, give the Color.
package app.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.ResourcesKt;

public class AppContextProvider extends AppContextProviderPartApp {
    public static long colorResource(int id, Composer composer) {
        return ResourcesKt.colorResourceValue(id);
    }

    public static Color colorResource(int id) {
        return (Color) ResourcesKt.boxColor(ResourcesKt.colorResourceValue(id));
    }

    public static Color getColor(int id) {
        return colorResource(id);
    }

    public static long resourceColor(int id, Composer composer) {
        return ResourcesKt.colorResourceValue(id);
    }

    public static long color(int id, Composer composer) {
        return ResourcesKt.colorResourceValue(id);
    }

    public static Color color(int id) {
        return colorResource(id);
    }

    public static long resolve(int id, Composer composer) {
        return ResourcesKt.colorResourceValue(id);
    }
}

// Link of theme.DiaryTextColor (Ui members). Stand-in: see DiaryTextColor.java.
// color(id, composer) is androidx.compose.ui.res.colorResource.
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.ResourcesKt;

public class DiaryTextColorPartUi extends DiaryTextColorPartWidgets {
    public static Color color(int id, Composer composer) {
        return (Color) ResourcesKt.boxColor(ResourcesKt.colorResourceValue(id));
    }
}

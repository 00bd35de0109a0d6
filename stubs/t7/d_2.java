// Stand-in for an Image of a drawable resource (Compose foundation Image with painterResource) under the
// shrunk name t7.d_2: a(resource, contentDescription, modifier, alignment, contentScale, alpha,
// colorFilter, filterQuality) with the composer, flags and defaults: nothing is drawn; the description
// is noted (a clickable image is a control). An image of a file path (a model other than a resource,
// as the photo rows pass it) takes the same parameters.
package t7;

import androidx.compose.material.IconKt;
import androidx.compose.ui.Modifier;

public final class d_2 {
    private d_2() {
    }

    public static void a(int resource, String contentDescription, Modifier modifier, Object alignment,
                         Object contentScale, float alpha, Object colorFilter, Object filterQuality,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconKt.showIcon(contentDescription, (defaults & 4) != 0 ? null : modifier);
    }

    public static void a(Object model, String contentDescription, Modifier modifier, Object alignment,
                         Object contentScale, float alpha, Object colorFilter, Object filterQuality,
                         androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconKt.showIcon(contentDescription, (defaults & 4) != 0 ? null : modifier);
    }
}

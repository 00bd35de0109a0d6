// Stand-in for androidx.appcompat.app.ToolbarActionBar (AndroidX appcompat): an action bar drawn by a Toolbar; g
// is its decor toolbar wrapper and h the window callback menu events go to.
package androidx.appcompat.app;

import android.view.Window;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class ToolbarActionBar {
    public final ToolbarWidgetWrapper g;
    public final Window.Callback h;

    public ToolbarActionBar(ToolbarWidgetWrapper decorToolbar, Window.Callback windowCallback) {
        this.g = decorToolbar;
        this.h = windowCallback;
    }
}

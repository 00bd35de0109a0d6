// Stand-in for androidx.appcompat.widget.ToolbarWidgetWrapper (AndroidX appcompat): the action bar's decor
// around a Toolbar (a).
package androidx.appcompat.widget;

public class ToolbarWidgetWrapper {
    public final Toolbar a;

    public ToolbarWidgetWrapper(Toolbar toolbar) {
        this.a = toolbar;
    }
}

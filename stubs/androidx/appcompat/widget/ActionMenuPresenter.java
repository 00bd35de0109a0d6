// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (AndroidX appcompat): e is isOverflowMenuShowing.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    boolean overflowShowing;

    public boolean e() {
        return overflowShowing;
    }
}

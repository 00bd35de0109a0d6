// Stand-in for androidx.appcompat.widget.ActionMenuView.OnMenuItemClickListener (AndroidX appcompat, shrunk to
// o_2).
package androidx.appcompat.widget;

public interface o_2 {
}

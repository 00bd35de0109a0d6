// Stand-in for androidx.appcompat.widget.Toolbar.OnMenuItemClickListener (AndroidX appcompat, shrunk to l3_2).
package androidx.appcompat.widget;

public interface l3_2 {
}

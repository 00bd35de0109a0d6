// Stand-in for androidx.appcompat.view.menu.MenuBuilder (AndroidX appcompat, shrunk to p_2): a menu whose events
// go to its callback.
package l;

public class p_2 {
    public n_2 callback;
}

// Stand-in for the shrunk be.a_2 (Compose runtime): holds h, Composer.Empty, the value of a slot
// nothing was remembered in yet.
package be;

public class a_2 {
    public static final dg.a_2 h = new dg.a_2();
}

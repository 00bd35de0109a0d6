// Stand-in for the shrunk dg.a_2 (Compose runtime): the class of Composer.Empty (be.a_2.h), the
// marker of a slot nothing was remembered in yet.
package dg;

public final class a_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}

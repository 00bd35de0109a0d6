// Stand-in for the shrunk dg.a_2 (Compose runtime): the class of Composer.Empty (be.a_2.h), the marker
// of a slot nothing was remembered in yet; the code's other names for that type are its supertypes.
package dg;

public final class a_2 extends slots.EmptySlot implements markers.EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}

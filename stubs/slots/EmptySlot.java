// Stand-in for slots.EmptySlot, a name the code gives the class of Composer.Empty (Compose runtime): the
// slot marker (dg.a_2) extends it.
package slots;

public class EmptySlot {
}

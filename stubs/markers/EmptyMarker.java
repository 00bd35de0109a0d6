// Stand-in for markers.EmptyMarker, a name the code gives the type of Composer.Empty (Compose runtime):
// the slot marker (dg.a_2) is one.
package markers;

public interface EmptyMarker {
}

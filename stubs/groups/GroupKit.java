// Stand-in for groups.GroupKit, a made-up name the code gives R8 outlines of Compose ui's inline Layout code (see adapters.LayoutOutlines).
package groups;

public final class GroupKit extends adapters.LayoutOutlines {
    private GroupKit() {
    }
}

// Stand-in for layout.SizeKit, a made-up name the code gives Compose foundation's size modifiers (see layout.Sizes).
package layout;

public final class SizeKit extends layout.Sizes {
    private SizeKit() {
    }
}

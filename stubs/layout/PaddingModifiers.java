// Stand-in for layout.PaddingModifiers, a made-up name the code gives Compose foundation's padding modifiers (see padding.Paddings).
package layout;

public final class PaddingModifiers extends padding.Paddings {
    private PaddingModifiers() {
    }
}

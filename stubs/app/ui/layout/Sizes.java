// Stand-in for app.ui.layout.Sizes, a made-up name the code gives Compose foundation's size modifiers (see layout.Sizes).
package app.ui.layout;

public final class Sizes extends layout.Sizes {
    private Sizes() {
    }
}

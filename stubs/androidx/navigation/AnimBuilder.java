// Stand-in for androidx.navigation.AnimBuilder (Jetpack Navigation): the animation resources of
// NavOptionsBuilder.anim { ... }; -1 for none.
package androidx.navigation;

public final class AnimBuilder {
    private int enter = -1;
    private int exit = -1;

    public int getEnter() {
        return enter;
    }

    public void setEnter(int enter) {
        this.enter = enter;
    }

    public int getExit() {
        return exit;
    }

    public void setExit(int exit) {
        this.exit = exit;
    }
}

// Stand-in for the reporting SDK's merged helper class app.provider.InstabugHelper: made with no
// argument (its class initialisation, which R8 merged into the farm constants) or with a kind (17 the
// GIF decoder factory, 21 the media helper, 27 the compose spans' cursor parser); the kinds' members
// come with the SDK code that uses them.
package app.provider;

public class InstabugHelper {
    public final int kind;

    public InstabugHelper() {
        this(0);
    }

    public InstabugHelper(int kind) {
        this.kind = kind;
    }
}

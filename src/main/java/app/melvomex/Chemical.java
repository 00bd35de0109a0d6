package app.melvomex;

public final class Chemical extends ApplicationKind {
    /**
     * Passes the name "Chemical" to ApplicationKind and adds no behaviour of its own.
     */
    public Chemical() {
        super("Chemical");
    }
}

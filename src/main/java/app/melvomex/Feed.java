package app.melvomex;

public final class Feed extends ApplicationKind {
    /**
     * Passes the name "Feed" to ApplicationKind and adds no behaviour of its own.
     */
    public Feed() {
        super("Feed");
    }
}

package app.melvomex;

public final class Fertiliser extends ApplicationKind {
    /**
     * Passes the name "Fertiliser" to ApplicationKind and adds no behaviour of its own.
     */
    public Fertiliser() {
        super("Fertiliser");
    }
}

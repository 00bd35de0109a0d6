package app.melvomex;

public final class Effluent extends ApplicationKind {
    /**
     * Passes the name "Effluent" to ApplicationKind and adds no behaviour of its own.
     */
    public Effluent() {
        super("Effluent");
    }
}

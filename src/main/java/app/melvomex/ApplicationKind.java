package app.melvomex;

/**
 * The kind of land application a form records: agrichemical (Chemical), effluent, fertiliser or
 * feed. The screens, the save and the sync choose their fields and record types by it, so the
 * four kinds are the only ones.
 */
public abstract sealed class ApplicationKind permits Chemical, Effluent, Feed, Fertiliser {
    public final String typeName;

    protected ApplicationKind(String name) {
        this.typeName = name;
    }
}

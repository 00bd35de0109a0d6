package app.melvomex;

import app.parsing.RecordParser;

/**
 * The kind of land application a form records: agrichemical (Chemical), effluent, fertiliser or
 * feed. The screens, the save and the sync choose their fields and record types by it, so these
 * four kinds are the only ones; each is also the parser of its records.
 */
public abstract sealed class ApplicationKind extends RecordParser permits Chemical, Effluent, Feed, Fertiliser {
    protected ApplicationKind(String name) {
        super(name);
    }
}

/*
 * An ApplicationKind subclass that passes "Effluent" to its superclass constructor.
 */
package app.melvomex;

import app.parsing.RecordParser;

public final class Effluent extends ApplicationKind {
    public Effluent() {
        super("Effluent");
    }
}

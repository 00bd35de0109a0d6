/*
 * An ApplicationKind subclass that passes "Chemical" to its superclass constructor.
 */
package app.melvomex;

import app.parsing.RecordParser;

public final class Chemical extends ApplicationKind {
    public Chemical() {
        super("Chemical");
    }
}

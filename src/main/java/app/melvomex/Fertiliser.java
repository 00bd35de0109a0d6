/*
 * An ApplicationKind subclass that passes "Fertiliser" to its superclass constructor.
 */
package app.melvomex;

import app.parsing.RecordParser;

public final class Fertiliser extends ApplicationKind {
    public Fertiliser() {
        super("Fertiliser");
    }
}

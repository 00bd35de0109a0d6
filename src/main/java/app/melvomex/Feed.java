/*
 * An ApplicationKind subclass that passes "Feed" to its superclass constructor.
 */
package app.melvomex;

import app.parsing.RecordParser;

public final class Feed extends ApplicationKind {
    public Feed() {
        super("Feed");
    }
}

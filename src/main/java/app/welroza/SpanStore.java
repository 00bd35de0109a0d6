/*
 * Holds one ComposeSpanRepository, fixed at construction, in the final field database.
 */
package app.welroza;

import app.compose.ComposeSpanRepository;

public final class SpanStore {

    public final ComposeSpanRepository database;

    public SpanStore(ComposeSpanRepository composeSpanRepository) {
        this.database = composeSpanRepository;
    }
}

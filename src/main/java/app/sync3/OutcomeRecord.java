/*
 * Holds an immutable pair of a record id and its outcome date string.
 */
package app.sync3;

public final class OutcomeRecord {
    public final String recordId;
    public final String outcomeDate;

    public OutcomeRecord(String id, String outcomeDate) {
        this.recordId = id;
        this.outcomeDate = outcomeDate;
    }
}

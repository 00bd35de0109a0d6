// Stand-in for the Firebase transport's SQLiteEventStore cursor functions (datatransport, family 8): kind 12 moves to the next row.
package app.cursor;

import android.database.Cursor;

import app.diary.scheduling.store.StoreFunction;

/** A read over an open cursor, by kind; kind 12: whether the cursor has a row (moves to it). */
public final class CursorReader implements StoreFunction {
    public final int kind;

    public CursorReader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        if (kind == 12) {
            return cursor.moveToNext();
        }
        throw new UnsupportedOperationException("cursor read kind " + kind);
    }
}

// Stand-in for the shrunk or merged class l.e_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Androidx.
// Androidx members: Room's SharedSQLiteStatement (a statement of a database made once from f, the shrunk
// createQuery, and reused). Field b is the map of primitive factories of tink's KeyTypeManager, merged in.
package l;

import android.database.sqlite.SQLiteStatement;
import androidx.room.RoomDatabase;

public abstract class e_2 extends e_2PartApp {
    /** tink KeyTypeManager: its primitive factories by primitive class. */
    public Object b;

    private final RoomDatabase database;
    private SQLiteStatement statement;
    private boolean inUse;

    public e_2(RoomDatabase database) {
        this.database = database;
    }

    /** createQuery. */
    public abstract String f();

    /** acquire: the shared statement, or a fresh one while it is in use. */
    public synchronized SQLiteStatement acquire() {
        database.assertNotMainThread();
        if (inUse || statement == null) {
            SQLiteStatement fresh = database.compileStatement(f());
            if (inUse) {
                return fresh;
            }
            statement = fresh;
        }
        inUse = true;
        return statement;
    }

    public synchronized void release(SQLiteStatement released) {
        if (released == statement) {
            statement.clearBindings();
            inUse = false;
        }
    }
}

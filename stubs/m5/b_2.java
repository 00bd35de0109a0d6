// Stand-in for the insertion adapters of WorkManager's DAOs (AndroidX work, merged and shrunk to b_2): kind 1
// inserts a Preference row (key, long_value).
package m5;

import android.database.sqlite.SQLiteStatement;
import androidx.room.RoomDatabase;

public class b_2 extends m4.e_2<Object> {
    private final Object owner;
    private final int kind;

    public b_2(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown insertion adapter kind " + kind);
        }
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        d_2 preference = (d_2) entity;
        if (preference.a == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, preference.a);
        }
        if (preference.b == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, preference.b);
        }
    }
}

// Stand-in for androidx.room.EntityInsertionAdapter under its shrunk name e_2: u is insert.
package m4;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public abstract class e_2<T> extends EntityInsertionAdapter<T> {
    public e_2(RoomDatabase database) {
        super(database);
    }

    public void u(T entity) {
        insert(entity);
    }
}

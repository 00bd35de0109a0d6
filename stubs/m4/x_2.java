// Stand-in for androidx.room.RoomDatabase under its shrunk name x_2: b (assertNotMainThread), c
// (beginTransaction), n (setTransactionSuccessful), j (endTransaction), m (runInTransaction).
package m4;

import android.content.Context;
import androidx.room.RoomDatabase;
import java.util.concurrent.Callable;

public abstract class x_2 extends RoomDatabase {
    protected x_2(Context context, String name, int version, boolean allowMainThreadQueries) {
        super(context, name, version, allowMainThreadQueries);
    }

    public void b() {
        assertNotMainThread();
    }

    public void c() {
        beginTransaction();
    }

    public void n() {
        setTransactionSuccessful();
    }

    public void j() {
        endTransaction();
    }

    public Object m(Callable<?> body) {
        return runInTransaction(body);
    }
}

// Stand-in for the reporting SDK's database migration step (app.db.migrations.Migration): each step
// brings the database to its version (getVersion) by running its work (migrate, through execute);
// downgrade gives the step before it (null for the first). upgrade(oldVersion) runs, oldest first, every
// step of the chain whose version is above the stored one.
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function0;

public abstract class Migration {
    /** The step's database; the subclasses keep it themselves. */
    protected Migration(SQLiteDatabase database) {
    }

    public abstract void migrate();

    public abstract int getVersion();

    public abstract Migration downgrade();

    /** Runs one piece of the step's work. */
    public void execute(Function0<?> work) {
        work.invoke();
    }

    public void upgrade(int oldVersion) {
        if (oldVersion >= getVersion()) {
            return;
        }
        Migration previous = downgrade();
        if (previous != null) {
            previous.upgrade(oldVersion);
        }
        migrate();
    }
}

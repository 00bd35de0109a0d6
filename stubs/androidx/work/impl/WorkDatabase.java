// Stand-in for androidx.work.impl.WorkDatabase (AndroidX work): WorkManager's Room database with the tables the
// code reads and writes (SystemIdInfo, Preference, WorkTag); r is the shrunk systemIdInfoDao. The stand-in lets
// queries run on the main thread, as tests do.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class WorkDatabase extends m4.x_2 {
    private final m5.i_2 systemIdInfoDao = new m5.i_2(this);

    public WorkDatabase(Context context) {
        super(context, "androidx.work.workdb", 1, true);
    }

    @Override
    protected void createAllTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `generation` INTEGER NOT NULL "
                + "DEFAULT 0, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`, `generation`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, "
                + "PRIMARY KEY(`tag`, `work_spec_id`))");
    }

    @Override
    protected void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
        db.execSQL("DROP TABLE IF EXISTS `Preference`");
        db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
    }

    /** systemIdInfoDao. */
    public m5.i_2 r() {
        return systemIdInfoDao;
    }
}

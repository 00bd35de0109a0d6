/*
 * Runs one step of a versioned schema migration for a SQLite database, with the int version
 * selecting the behaviour of every method. The constructor wraps an object for the version in a
 * LazyValue, and getMigration hands it out. migrate applies the version's own change, either a
 * direct ALTER TABLE or a helper passed to runMigration. getTargetVersion maps the version to a
 * fixed number. The database reference comes from the constructor and is used by migrate.
 */
package app.db.migrations;

import android.database.sqlite.SQLiteDatabase;

import common.LazyValue;
import kotlin.jvm.internal.Intrinsics;

public final class SessionDatabaseMigration extends BaseMigration {

    /**
     * Drives each switch below: the wrapped object in the constructor, the change in migrate and
     * the number from getTargetVersion.
     */
    public final int version;

    public final SQLiteDatabase database;
    /**
     * getMigration casts this value to BaseMigration in every branch, so each object wrapped here
     * must be a BaseMigration.
     */
    public final LazyValue lazyMigration;

    /**
     * super(database) receives the database before any branch null-checks it. Each branch then
     * stores it and wraps a new object built with this and argument 1. Version 0, and any value
     * above 10 or below 0, falls to the default branch, whose factory gets 20 instead.
     */
    public SessionDatabaseMigration(SQLiteDatabase database, int version) {
        super(database);
        this.version = version;
        // Each version lazily creates the migration step that follows it.
        switch (version) {
            case 1:
                Intrinsics.checkNotNullParameter(database, "db");
                this.database = database;
                SessionColumnsMigration c_ = new SessionColumnsMigration(this, 1);
                lazyMigration = new LazyValue(c_);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(database, "db");
                this.database = database;
                SrMetadataTableMigration d_ = new SrMetadataTableMigration(this, 1);
                lazyMigration = new LazyValue(d_);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(database, "db");
                this.database = database;
                SrEnabledColumnMigration e_ = new SrEnabledColumnMigration(this, 1);
                lazyMigration = new LazyValue(e_);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(database, "db");
                this.database = database;
                BugsTableMigration f_ = new BugsTableMigration(this, 1);
                lazyMigration = new LazyValue(f_);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(database, "db");
                this.database = database;
                FatalHangsTableMigration g_ = new FatalHangsTableMigration(this, 1);
                lazyMigration = new LazyValue(g_);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(database, "db");
                this.database = database;
                DiaryProductRow h_ = new DiaryProductRow(this, 1);
                lazyMigration = new LazyValue(h_);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(database, "db");
                this.database = database;
                TerminationsTableMigration i_ = new TerminationsTableMigration(this, 1);
                lazyMigration = new LazyValue(i_);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(database, "db");
                this.database = database;
                DiaryEntry j_ = new DiaryEntry(this, 1);
                lazyMigration = new LazyValue(j_);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(database, "db");
                this.database = database;
                ReplayTableMigration k_ = new ReplayTableMigration(this, 1);
                lazyMigration = new LazyValue(k_);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(database, "db");
                this.database = database;
                ProductApplication l_ = new ProductApplication(this, 1);
                lazyMigration = new LazyValue(l_);
                return;
            default:
                Intrinsics.checkNotNullParameter(database, "db");
                this.database = database;
                DefaultMigrationFactory defaultMigration = new DefaultMigrationFactory(this, 20);
                lazyMigration = new LazyValue(defaultMigration);
        }
    }

    /**
     * Versions 1 to 9 each pass a new object built with this and argument 0 to runMigration, and
     * version 10 or above uses ProductApplication. For versions 1 to 10, the class built here is
     * the one the constructor wraps for the same version, with argument 0 instead of 1.
     */
    @Override
    public final void migrate() {
        switch (version) {
            case 0:
                // Existing rows read null in the new column. Running this on a table that already
                // has the column makes SQLite reject the statement and execSQL throw.
                database.execSQL("ALTER TABLE session_table ADD COLUMN rating_dialog_detection  TEXT DEFAULT NULL");
                break;
            case 1:
                runMigration(new SessionColumnsMigration(this, 0));
                break;
            case 2:
                runMigration(new SrMetadataTableMigration(this, 0));
                break;

            case 3:
                runMigration(new SrEnabledColumnMigration(this, 0));
                break;
            case 4:
                runMigration(new BugsTableMigration(this, 0));
                break;
            case 5:
                runMigration(new FatalHangsTableMigration(this, 0));
                break;
            case 6:
                runMigration(new DiaryProductRow(this, 0));
                break;
            case 7:
                runMigration(new TerminationsTableMigration(this, 0));
                break;
            case 8:
                runMigration(new DiaryEntry(this, 0));
                break;
            case 9:
                runMigration(new ReplayTableMigration(this, 0));
                break;

            default:
                runMigration(new ProductApplication(this, 0));
                break;
        }
    }

    /**
     * A fixed mapping from version: 0 to 3 give 10 to 13, 4 to 9 give 3 to 8, and anything else
     * gives 9. For example, version 6 yields 5.
     */
    @Override
    public final int getTargetVersion() {
        switch (version) {
            case 0:
                return 10;
            case 1:
                return 11;
            case 2:
                return 12;
            case 3:
                return 13;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            case 9:
                return 8;
            default:
                return 9;
        }
    }

    /**
     * Every branch returns lazyMigration's value cast to BaseMigration. The version matters only
     * through which object the constructor wrapped.
     */
    @Override
    public final BaseMigration getMigration() {
        switch (version) {
            case 0:
                return (BaseMigration)lazyMigration.getValue() ;

            case 1:
                return (BaseMigration)lazyMigration.getValue();
            case 2:
                return (BaseMigration)lazyMigration.getValue();
            case 3:
                return (BaseMigration)lazyMigration.getValue();
            case 4:
                return (BaseMigration)lazyMigration.getValue();
            case 5:
                return (BaseMigration)lazyMigration.getValue();
            case 6:
                return (BaseMigration)lazyMigration.getValue();
            case 7:
                return (BaseMigration)lazyMigration.getValue();
            case 8:
                return (BaseMigration)lazyMigration.getValue();
            case 9:
                return (BaseMigration)lazyMigration.getValue();

            default:
                return (BaseMigration)lazyMigration.getValue();
        }

    }
}

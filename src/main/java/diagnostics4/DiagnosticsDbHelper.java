/*
 * Opens the ibg_diagnostics.db file at schema version 3, with foreign-key enforcement enabled on
 * each connection. A new file gets the diagnostics tables. Any downgrade, and any upgrade whose
 * migration throws, falls back to the destructive migration instead of failing the open.
 */
package diagnostics4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cq.i_2;
import cq.n_2;

import eg.a_2;

import forms.ErrorReporter;

import app.db.migration.DatabaseMigration;

import app.dairy.support2.DairyUiHelpers;

import vl.x_2;

public final class DiagnosticsDbHelper extends SQLiteOpenHelper {
    public DiagnosticsDbHelper(Context context) {
        super(context, "ibg_diagnostics.db", null, 3);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onConfigure(SQLiteDatabase database) {
        super.onConfigure(database);
        if (database != null) {
            database.setForeignKeyConstraintsEnabled(true);
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase database) {
        DairyUiHelpers.createDiagnosticsTables(database);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onDowngrade(SQLiteDatabase database, int i, int i2) {
        DairyUiHelpers.runDestructiveMigration(database);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onOpen(SQLiteDatabase db) {
        x_2.m(db, "db");
        super.onOpen(db);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Object result;
        if (database != null) {
            try {
                // Migration runs from the stored version: a version 1 file opened here calls
                // upgrade(1), and newVersion is not passed on.
                new DatabaseMigration(database, 1).upgrade(oldVersion);
                result = n_2.a;
            } catch (Throwable th) {
                result = a_2.E(th);
            }
            Throwable error = i_2.a(result);
            if (error != null) {
                // The error is only logged, not rethrown, so opening proceeds once the destructive
                // migration has run.
                DairyUiHelpers.runDestructiveMigration(database);
                ErrorReporter.log(0, "Couldn't run migration on DB version " + oldVersion, error);
            }
        }
    }
}

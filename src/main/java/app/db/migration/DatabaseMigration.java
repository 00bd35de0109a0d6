/*
 * One Migration class that covers three variants, chosen by the version field rather than by
 * subclassing. Variant 0 runs step code 18 and reports version 2. Variant 1 runs code 19, reports
 * version 3 and downgrades to variant 0. Every other value runs code 21 and reports version 2.
 * Only variant 1 has a downgrade.
 */
package app.db.migration;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.q0_2;

import app.db.migrations.Migration;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseMigration extends Migration {
   public final SQLiteDatabase db;
   public final int version;

   public DatabaseMigration(SQLiteDatabase db, int version) {
      // super receives db before the null check below, so a null db reaches Migration before the
      // check can reject it.
      super(db);
      this.version = version;
      Intrinsics.checkNotNullParameter(db, "db");
      this.db = db;
   }

   @Override
   public final void migrate() {
      switch (this.version) {
         case 0:
            this.execute(new q0_2(this, 18));
            return;
         case 1:
            this.execute(new q0_2(this, 19));
            return;
         default:
            // Any version other than 0 or 1 lands here, including negative values.
            this.execute(new q0_2(this, 21));
            return;
      }
   }

   @Override
   public final int getVersion() {
      switch (this.version) {
         case 1:
            return 3;
         default:
            return 2;
      }
   }

   @Override
   public final Migration downgrade() {
      switch (this.version) {
         case 1:
            return new DatabaseMigration(this.db, 0);
         default:
            // A null return means no downgrade exists for variants other than 1.
            return null;
      }
   }
}

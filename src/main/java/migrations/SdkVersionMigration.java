/*
 * One class backs several migrations, chosen by migrationId. Each id fixes its name, version, need
 * check and task. Id 0 uses version 3 and a ContactTimeMigrationAction. Id 1 uses version 4 and a
 * BackwardMigrationAction. Any other id uses version 4 and a ForwardMigrationAction. For every id
 * except 0, upgrade sets the migration flag, and isNeeded weighs the stored SDK version against
 * the constant 12.9.0, falling back on that flag.
 */
package migrations;

import android.content.Context;

import backwardmigration.BackwardMigrationAction;

import contactmigration.ContactTimeMigrationAction;

import core.CoreAccess;

import forwardmigration.ForwardMigrationAction;

import preferences.CoreSettings;

import preferences.LazyContext;

import reactive.ReactiveSource;

import reactiveops.CallableSource;

import prefs.ApmStore;
public final class SdkVersionMigration extends Migration {

    public final int migrationId;

    public SdkVersionMigration(int migrationId) {
        // Any id other than 1 or 2, including 0 and 3, gets the last-contacted name.
        super(migrationId == 1 ? "sdk_backward_migration" : migrationId == 2 ? "sdk_forward_migration" : "last_contacted_at_to_last_bug_and_last_chat_time_migration");
        this.migrationId = migrationId;
    }

    @Override
    public final void upgrade() {
        // Only id 0 breaks out without work. Id 1 and every other id fall through to the flag
        // update, which isNeeded later reads through isMigrationFlagSet.
        switch (migrationId) {
            case 0 :
                break;
            case 1 :
            default:
                LazyContext.getInstance().updateMigrationFlag();
                return;}
    }


    @Override
    public final void downgrade() {

    }

    @Override
    public final void prepare(Context context) {

    }

    @Override
    public final int getVersion() {
        switch (migrationId) {
            case 0:
                return 3;
            default:
                return 4;
        }
    }

    @Override
    public final boolean isNeeded() {
        switch (migrationId) {
            case 0:
                // Runs only when the stored last migration version is below 3, for example a
                // stored 2 against version 3. Unlike LastContactedAtMigration, this needs a
                // non-zero last_contacted_at, so a missing context or missing preferences (read as
                // 0) means it is not needed.
                if (getVersion() > LazyContext.getInstance().getLastMigrationVersion()) {
                    ApmStore preferences;
                    long lastContactedAt;
                    if (CoreAccess.getApplicationContext() != null
                            && (preferences = CoreSettings.getInstance().preferences) != null) {
                        lastContactedAt = preferences.getLong("last_contacted_at", 0L);
                    } else {
                        lastContactedAt = 0L;
                    }
                    if (lastContactedAt != 0L) {
                        return true;
                    }
                }
                return false;
            case 1:
                // A null stored version would throw at contains. An empty one skips to the
                // full-string comparison.
                String sdkVersion = LazyContext.getInstance().getLastSdkVersion();
                // versions with a suffix compare only their first character
                if (sdkVersion.contains("-")) {
                    // For a suffixed version, only first characters reach the call; for
                    // 11.2.0-beta it receives "1" and "1". A result of -1 makes the migration
                    // needed. Otherwise it stays needed only until upgrade sets the flag.
                    if (com.bumptech.glide.c_2.w(String.valueOf("12.9.0".charAt(0)), String.valueOf(sdkVersion.charAt(0))) == -1) {
                        return true;
                    }
                    return !LazyContext.getInstance().isMigrationFlagSet();
                } else {
                    if (com.bumptech.glide.c_2.w("12.9.0", sdkVersion) == -1) {
                        return true;
                    }
                    return !LazyContext.getInstance().isMigrationFlagSet();
                }
            default:
                sdkVersion = LazyContext.getInstance().getLastSdkVersion();
                // versions with a suffix compare only their first character
                if (sdkVersion.contains("-")) {
                    // Same shape as id 1, but triggered by a result of 1 instead of -1. Both ids
                    // share one migration flag, so an upgrade by either ends the fallback for
                    // both.
                    if (com.bumptech.glide.c_2.w(String.valueOf("12.9.0".charAt(0)), String.valueOf(sdkVersion.charAt(0))) == 1) {
                        return true;
                    }
                    return !LazyContext.getInstance().isMigrationFlagSet();
                } else {
                    if (com.bumptech.glide.c_2.w("12.9.0", sdkVersion) == 1) {
                        return true;
                    }
                    return !LazyContext.getInstance().isMigrationFlagSet();
                }
        }
    }

    @Override
    public final String getName() {
        // Only id 0 overrides the name. Every other id returns the name field set in the
        // constructor.
        switch (migrationId) {
            case 0:
                return "last_contacted_at_to_last_bug_and_last_chat_time_migration";
            default:
                return super.getName();
        }
    }


    @Override
    public final ReactiveSource createTask() {
        // Each task receives this migration and a distinct kind number (4, 5 or 6), and every
        // branch wraps it in a CallableSource with kind 0.
        switch (migrationId) {
            case 0:
                ContactTimeMigrationAction task = new ContactTimeMigrationAction(this, 4);
                return new CallableSource(task, 0);
            case 1: {
                BackwardMigrationAction backwardMigrationTask = new BackwardMigrationAction(this, 5);
                return new CallableSource(backwardMigrationTask, 0);
            }
            default: {
                ForwardMigrationAction fowardMigrationTask = new ForwardMigrationAction(this, 6);
                return new CallableSource(fowardMigrationTask, 0);
            }
        }
    }

}

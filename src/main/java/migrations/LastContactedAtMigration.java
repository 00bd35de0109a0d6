/*
 * A migration at version 1 that only decides whether it must run and supplies its task, since
 * upgrade, downgrade and prepare do nothing. isNeeded holds only when the stored last migration
 * version is below 1, the device is marked registered in the core settings preferences, and no
 * last_contacted_at time is stored. createTask wraps a DeviceMigrationAction built with this
 * migration and kind 7 in a CallableSource.
 */
package migrations;

import android.content.Context;

import core.CoreAccess;

import migrationactions.DeviceMigrationAction;

import preferences.CoreSettings;

import preferences.LazyContext;

import reactive.ReactiveSource;

import reactiveops.CallableSource;

import prefs.ApmStore;
public final class LastContactedAtMigration extends Migration {

    public LastContactedAtMigration() {
        super("last_contacted_at_migration");
    }

    @Override
    public final void upgrade() {

    }

    @Override
    public final void downgrade() {

    }

    @Override
    public final void prepare(Context context) {

    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final boolean isNeeded() {
        // A stored version of 0 makes isOfOldVersion true, while a stored 1 or higher skips every
        // preference read and returns false.
        int versionInPreferences = LazyContext.getInstance().getLastMigrationVersion();
        boolean isOfOldVersion = 1 > versionInPreferences;
        boolean result = false;
        if (isOfOldVersion) {
            // we only want to do this migration for users whose device is
            // registered
            ApmStore registeredPreferences;
            boolean isDeviceRegistered;
            // The application context and the preferences object must both be present. If either
            // is missing, the device counts as unregistered and the migration is not needed.
            if (CoreAccess.getApplicationContext() != null
                    && (registeredPreferences = CoreSettings.getInstance().preferences) != null) {
                isDeviceRegistered = registeredPreferences.getBoolean("ib_device_registered", false);
            } else {
                isDeviceRegistered = false;
            }
            if (isDeviceRegistered) {
                // only needed while no last contacted time is stored yet
                ApmStore contactedPreferences;
                long lastContactedAt;
                // The same guard is repeated for the second read. A missing context or missing
                // preferences yields 0, which counts as no stored time and so makes the migration
                // needed.
                if (CoreAccess.getApplicationContext() != null
                        && (contactedPreferences = CoreSettings.getInstance().preferences) != null) {
                    lastContactedAt = contactedPreferences.getLong("last_contacted_at", 0L);
                } else {
                    lastContactedAt = 0L;
                }
                if (lastContactedAt == 0L) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public final ReactiveSource createTask() {
        DeviceMigrationAction task = new DeviceMigrationAction(this, 7);
        return new CallableSource(task, 0);
    }

    @Override
    public final String getName() {
        // Returns the same literal that was passed to the superclass constructor, so getName and
        // the name field agree.
        return "last_contacted_at_migration";
    }
}

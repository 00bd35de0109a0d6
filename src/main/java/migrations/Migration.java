package migrations;

import android.content.Context;

import reactive.ReactiveSource;

/**
 * A base class for all migrations.
 */
public abstract class Migration {

    /**
     * Subclasses may override getName() to return something other than this field, so read the
     * name through getName() when it matters.
     */
    public final String name;

    /**
     * The name is fixed at construction and cannot change afterwards.
     */
    public Migration(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * It should return the version where this migration should run on.
     *
     * @return migration version
     */
    public abstract int getVersion();

    /**
     * It should implement which tasks needs to be run for migration
     * to be considered a success
     */
    public abstract void upgrade();

    public abstract void downgrade();

    public abstract void prepare(Context context);

    /**
     * Returns the task that performs this migration.
     */
    public abstract ReactiveSource createTask();

    /**
     * Whether this migration needs to run.
     */
    public abstract boolean isNeeded();
}

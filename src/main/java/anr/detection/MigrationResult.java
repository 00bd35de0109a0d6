/*
 * Bundles three lists, the incidents, the migrated sessions and their timestamps, as the outcome
 * of a migration. Equality, hashing and the text form cover all three lists in that order.
 */
package anr.detection;

import kotlin.jvm.internal.Intrinsics;
import com.application.dairy.diary.dornera.presentation.GeneralHelpers;

import java.util.ArrayList;
import java.util.List;

public final class MigrationResult {
    public final List incidents;
    public final List migratedSessions;
    public final List migratedTimeStamps;

    /**
     * migratedSessions must be an ArrayList while the other two accept any List. hashCode calls
     * hashCode on incidents and migratedTimeStamps directly, so those two must be non-null.
     */
    public MigrationResult(List incidents, ArrayList migratedSessions, List migratedTimeStamps) {
        this.incidents = incidents;
        this.migratedSessions = migratedSessions;
        this.migratedTimeStamps = migratedTimeStamps;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MigrationResult)) {
            return false;
        }
        MigrationResult migrationResult = (MigrationResult) other;
        if (!Intrinsics.areEqual(this.incidents, migrationResult.incidents)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.migratedSessions, migrationResult.migratedSessions)) {
            return false;
        }
        if (Intrinsics.areEqual(this.migratedTimeStamps, migrationResult.migratedTimeStamps)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the incidents hash times 31 with the sessions through
        // GeneralHelpers.hashCombine, then adds the timestamps hash last.
        return this.migratedTimeStamps.hashCode() + GeneralHelpers.hashCombine(this.migratedSessions, this.incidents.hashCode() * 31, 31);
    }

    public final String toString() {
        return "MigrationResult(incidents=" + this.incidents + ", migratedSessions=" + this.migratedSessions + ", migratedTimeStamps=" + this.migratedTimeStamps + ')';
    }
}

/*
 * Identifies a unit of work by its spec id and generation. Equality and hashing use both fields,
 * and a null spec id is rejected at construction.
 */
package app.work2;

import app.hash.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
  
	@Override
	public final boolean equals(Object object) {
		if (this == object)
			return true;
		if (!(object instanceof WorkGenerationalId))
			return false;
		WorkGenerationalId id = (WorkGenerationalId) object;
		String str = id.workSpecId;
		return Intrinsics.areEqual(this.workSpecId, str) && this.generation == id.generation;
	}

	@Override
	public final int hashCode() {
		// Combines both fields so ids differing only in generation usually hash apart: ("a", 3)
		// gives 97 * 31 + 3 = 3010.
		return this.workSpecId.hashCode() * 31 + Integer.hashCode(this.generation);
	}

	@Override
	public final String toString() {
		// Builds text of the form "WorkGenerationalId(workSpecId=..., generation=...)", handing
		// the builder, the generation and the closing parenthesis to Formatter.appendAndBuild.
		return Formatter.appendAndBuild(new StringBuilder("WorkGenerationalId(workSpecId=").append(this.workSpecId).append(", generation="), this.generation, ')');
	}
}

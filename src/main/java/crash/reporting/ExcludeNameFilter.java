/*
 * Filters directory listings by comparing each file's name with the owner's current name. The kind
 * picks a branch, but both branches run the same test.
 */
package crash.reporting;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

/** Accepts every file except the one whose name equals the owner's name. */
public final class ExcludeNameFilter implements FileFilter {
    public final int kind;
    public final CrashReporter owner;

    public ExcludeNameFilter(CrashReporter crashReporter, int i) {
        this.kind = i;
        this.owner = crashReporter;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        int i = this.kind;
        CrashReporter crashReporter = this.owner;
        boolean matches;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(crashReporter, "$this_runCatching");
                // The comparison is null-safe, so a null owner name matches no file and every file
                // is accepted.
                matches = Intrinsics.areEqual(file.getName(), crashReporter.name);
                break;
            default:
                Intrinsics.checkNotNullParameter(crashReporter, "$this_runCatching");
                matches = Intrinsics.areEqual(file.getName(), crashReporter.name);
                break;
        }
        // The test is inverted, so a file whose name matches is the one rejected.
        return !matches;
    }
}

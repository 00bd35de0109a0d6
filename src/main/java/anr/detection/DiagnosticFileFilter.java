/*
 * Filters files by name, choosing the rule from the integer type given at construction. Types 0
 * and 1 match exact file names, type 2 matches a directory named "bg_anr", and types 3 to 5 match
 * name suffixes. Any other value falls back to the "-bl" suffix rule.
 */
package anr.detection;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import java.io.File;
import java.io.FileFilter;

public final class DiagnosticFileFilter implements FileFilter {
    // Selects which file name rule accept() applies.
    public final int type;

    public DiagnosticFileFilter(int type) {
        this.type = type;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File pathname) {
        int i = this.type;
        // z starts true and is cleared only in case 2, so it matters only for the directory rule.
        boolean z = true;
        String name;
        switch (i) {
            case 0:
                return Intrinsics.areEqual(pathname.getName(), "trace-bl.txt");
            case 1:
                return Intrinsics.areEqual(pathname.getName(), "trace-vld.txt");
            case 2:
                // Both conditions must hold: a plain file named "bg_anr" is rejected, and so is a
                // directory with another name.
                if (!pathname.isDirectory() || !Intrinsics.areEqual(pathname.getName(), "bg_anr")) {
                    z = false;
                }
                return z;
            case 3:
                name = pathname.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                return StringUtils.endsWith(name, "-sst");
            case 4:
                name = pathname.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                return StringUtils.endsWith(name, "-vld");
            case 5:
                name = pathname.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                return StringUtils.endsWith(name, "-osd");
            // Any type outside 0 to 5, such as 9 or -1, uses this suffix rule, so "x-bl" is
            // accepted.
            default:
                name = pathname.getName();
                Intrinsics.checkNotNullExpressionValue(name, "file.name");
                return StringUtils.endsWith(name, "-bl");
        }
    }
}

/*
 * Filename filter that accepts names containing one token and ending with a suffix, optionally
 * rejecting names that contain a third token.
 */
package auth;

import android.text.TextUtils;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFileFilter implements FilenameFilter {
    public final String excludedToken;
    public final String prefix;
    public final String suffix;

    public PatternFileFilter(String str, String str2, String str3) {
        this.prefix = str;
        this.suffix = str2;
        this.excludedToken = str3;
    }

    @Override
    public final boolean accept(File file, String str) {
        // With prefix "log", suffix ".txt" and excluded "old", "app_log.txt" passes and
        // "log_old.txt" fails; an empty or null excluded token excludes nothing.
        return str.contains(this.prefix) && str.endsWith(this.suffix) && (TextUtils.isEmpty(this.excludedToken) || !str.contains(this.excludedToken));
    }
}

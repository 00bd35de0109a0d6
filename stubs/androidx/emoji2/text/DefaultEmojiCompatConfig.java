// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig (AndroidX emoji2), only its nested
// DefaultEmojiCompatConfigHelper: reads a package's signing certificates.
package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class DefaultEmojiCompatConfig {
    private DefaultEmojiCompatConfig() {
    }

    public interface DefaultEmojiCompatConfigHelper {
        Signature[] getSignatures(PackageManager packageManager, String providerPackage)
                throws PackageManager.NameNotFoundException;
    }
}

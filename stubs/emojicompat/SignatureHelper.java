// Stand-in for androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper (AndroidX emoji2)
// under the made-up name emojicompat.SignatureHelper: reads a package's signing certificates.
package emojicompat;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public interface SignatureHelper {
    Signature[] getSignatures(PackageManager packageManager, String providerPackage)
            throws PackageManager.NameNotFoundException;
}

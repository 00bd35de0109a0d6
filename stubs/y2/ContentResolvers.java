// Stand-in for the font loader's content resolver helper (y2.ContentResolvers): opens a content
// URI's file descriptor through the resolver, with an optional cancellation signal. Called by
// AppUtils.mapFontFile.
package y2;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;

public final class ContentResolvers {
    private ContentResolvers() {
    }

    public static ParcelFileDescriptor openFileDescriptor(ContentResolver resolver, Uri uri, String mode,
            CancellationSignal cancellationSignal) throws FileNotFoundException {
        return resolver.openFileDescriptor(uri, mode, cancellationSignal);
    }
}

// Stand-in for the reporting SDK's BitmapUtils under the name app.imaging.BitmapUtils: loads a bitmap
// from a local file, path or content uri (nothing is fetched over the network: a remote address
// fails), compresses a bitmap to a stream, and saves one as a PNG file in a directory.
package app.imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BitmapUtils {
    /** Told on the main thread with the loaded bitmap, or that it could not be loaded. */
    public interface OnBitmapReady {
        void onBitmapReady(Bitmap bitmap);

        void onBitmapFailed();
    }

    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    private BitmapUtils() {
    }

    public static void loadBitmap(Context context, String url, OnBitmapReady callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (url == null || url.isEmpty()) {
            main.post(callback::onBitmapFailed);
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        LOADER.execute(() -> {
            Bitmap bitmap = decode(appContext, url);
            main.post(() -> {
                if (bitmap != null) {
                    callback.onBitmapReady(bitmap);
                } else {
                    callback.onBitmapFailed();
                }
            });
        });
    }

    private static Bitmap decode(Context context, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return BitmapFactory.decodeFile(url);
        }
        if ("file".equals(scheme)) {
            return BitmapFactory.decodeFile(uri.getPath());
        }
        if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                return null;
            }
        }
        return null;
    }

    public static boolean compress(Bitmap bitmap, Bitmap.CompressFormat format, int quality, OutputStream out) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.compress(format, quality, out);
    }

    /** Writes the bitmap as dir/name.png and returns the file's uri. */
    public static Uri saveBitmap(Bitmap bitmap, File dir, String name) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!compress(bitmap, Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("Cannot write the bitmap to " + file);
            }
        }
        return Uri.fromFile(file);
    }
}

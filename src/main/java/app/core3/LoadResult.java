/*
 * Holds the result of a bitmap load: status 0 carries the bitmap, status 1 the error.
 */
package app.core3;

import android.graphics.Bitmap;

public final class LoadResult {
    public Bitmap bitmap;
    public Throwable error;
    /**
     * The field that does not match the status stays null.
     */
    public final int status;

    public LoadResult(Bitmap bitmap) {
        this.status = 0;
        this.bitmap = bitmap;
    }

    public LoadResult(Exception exp) {
        this.status = 1;
        this.error = exp;
    }
}

// Stand-in for the reporting SDK's image loader (app.util.ImageLoaderTask): decodes the image file at the
// given path off the main thread and shows it in the view; a file that can't be read leaves the
// placeholder (when one is given).
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class ImageLoaderTask extends AsyncTask<String, Void, Bitmap> {
    private final WeakReference<ImageView> view;
    private final int placeholder;

    public ImageLoaderTask(ImageView view, int placeholder) {
        this.view = new WeakReference<>(view);
        this.placeholder = placeholder;
    }

    @Override
    protected Bitmap doInBackground(String... paths) {
        return paths.length == 0 || paths[0] == null ? null : BitmapFactory.decodeFile(paths[0]);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        ImageView imageView = view.get();
        if (imageView == null) {
            return;
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
    }
}

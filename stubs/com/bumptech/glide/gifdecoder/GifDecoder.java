// Stand-in for com.bumptech.glide.gifdecoder.GifDecoder (Glide's GIF decoder library): the status
// values of a decode and the BitmapProvider a decoder takes its frame bitmaps from.
package com.bumptech.glide.gifdecoder;

import android.graphics.Bitmap;

public interface GifDecoder {
    int STATUS_OK = 0;
    int STATUS_FORMAT_ERROR = 1;
    int STATUS_OPEN_ERROR = 2;

    interface BitmapProvider {
        Bitmap obtain(int width, int height, Bitmap.Config config);

        void release(Bitmap bitmap);
    }
}

// Stand-in for Glide's partial-image listener under a made-up name (the one its header-decoded listener
// sets on an ImageDecoder): a decode error is never taken as a partial image, so the decode fails.
package app.imagedecode;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return false;
    }
}

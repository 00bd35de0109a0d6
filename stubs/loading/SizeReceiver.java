// Stand-in for Glide's SizeReadyCallback under a made-up name: told the size a target will show the
// image at, once the target knows it.
package loading;

public interface SizeReceiver {
    void onSizeReady(int width, int height);
}

// Stand-in for Glide's SizeReadyCallback under a made-up name (as the tree's app.target.ImageTarget names
// it): the same callback as loading.SizeReceiver.
package app.target;

import loading.SizeReceiver;

public interface TargetCallback extends SizeReceiver {
}

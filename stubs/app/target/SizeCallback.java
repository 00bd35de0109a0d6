// Stand-in for Glide's SizeReadyCallback under a made-up name (as Glide compose's flow target names it):
// the same callback as loading.SizeReceiver.
package app.target;

import loading.SizeReceiver;

public interface SizeCallback extends SizeReceiver {
}

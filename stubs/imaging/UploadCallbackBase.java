// Stand-in for an interface of Glide's stream readers under the made-up name imaging.UploadCallbackBase,
// implemented by the merged CoreCallbacks (its members are not called anywhere).
package imaging;

public interface UploadCallbackBase {
}

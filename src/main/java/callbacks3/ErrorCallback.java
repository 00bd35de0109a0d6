/*
 * Callback contract that receives the exception when an operation fails.
 */
package callbacks3;

public interface ErrorCallback {
    void onError(Exception exception);
}

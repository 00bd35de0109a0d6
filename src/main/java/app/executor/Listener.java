/*
 * Callback type with a single method receiving a String message.
 */
package app.executor;

public interface Listener {
   void onMessage(String message);
}

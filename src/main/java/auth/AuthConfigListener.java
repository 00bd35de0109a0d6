/*
 * Callback contract notified once the auth-configuration task has finished.
 */
package auth;

public interface AuthConfigListener {
    void onComplete();
}

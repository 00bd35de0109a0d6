/*
 * Strong wrapper around one Snackbar; queue records point to it only weakly.
 */
package feature.snackbar;

public final class SnackbarRef {
    public final Snackbar snackbar;

    public SnackbarRef(Snackbar msgWrapper) {
        this.snackbar = msgWrapper;
    }
}

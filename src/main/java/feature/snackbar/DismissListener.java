/*
 * Single-method callback interface through which implementers react to a positive click.
 */
package feature.snackbar;

public interface DismissListener {
    void onPositiveClick();
}

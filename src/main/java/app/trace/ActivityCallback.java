/*
 * Single-method callback that hands over an Activity to act on.
 */
package app.trace;

import android.app.Activity;

public interface ActivityCallback {
    void dispatch(Activity activity);
}

/*
 * Holds a row's two TextViews so recycled rows skip findViewById.
 */
package app.disclaimer;

import android.widget.TextView;

public final class DisclaimerViewHolder {
    public TextView keyView;
    public TextView valueView;
}

// Stand-in for the reporting SDK's consent check listener (app.instabug.consent.ConsentCheckListener):
// checking a consent's box marks the consent given (or not), then the report screen's listener runs.
package app.instabug.consent;

import android.widget.CompoundButton;

import consent.ConsentItem;

public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ConsentItem item;
    public final Runnable listener;

    public ConsentCheckListener(ConsentItem item, Runnable listener) {
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        item.checked = checked;
        if (listener != null) {
            listener.run();
        }
    }
}

/*
 * Binds a list of ConsentItem rows into a RecyclerView. Each row's checkbox gets a tinted checked
 * and unchecked button drawable, the item's checked state, and a ConsentCheckListener that pairs
 * the item with the shared onCheckChangedListener. A row shows its mandatory label only for
 * mandatory items. When the item has no description, the row falls back to a default string
 * resource. Items are read by position at bind time, so the list must stay in step with the
 * adapter's change notifications.
 */
package app.instabug.consent;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.bug.R;

import consent.ConsentItem;
import androidx.core.content.ContextCompat;
import graphics.DrawableTint;

import java.util.List;

public final class ConsentListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose entries are cast to ConsentItem in onBindViewHolder; any other element type
     * fails there with a ClassCastException.
     */
    public final List items;
    public final androidx.core.app.i_2 onCheckChangedListener;

    public ConsentListAdapter(List items, androidx.core.app.i_2 onCheckChangedListener) {
        this.items = items;
        this.onCheckChangedListener = onCheckChangedListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeCode) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ibg_bug_consent_list_item, parent, false);
        return new ConsentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ConsentViewHolder instances.
        ConsentViewHolder holder = (ConsentViewHolder) viewHolder;
        ConsentViewHolder vh = holder;
        ConsentItem item = (ConsentItem) this.items.get(position);
        androidx.core.app.i_2 listener = this.onCheckChangedListener;
        CheckBox checkBox = (CheckBox) vh.checkBox.getValue();
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable treats a negated state id as that state being absent, so this entry
        // matches while the box is unchecked and the entry added below matches while it is
        // checked.
        stateListDrawable.addState(new int[]{-16842912}, ContextCompat.getDrawable(checkBox.getContext(), R.drawable.ic_unchecked));
        Drawable drawable = ContextCompat.getDrawable(checkBox.getContext(), R.drawable.ic_checked);
        // The checked drawable is tinted only when the resource resolved; otherwise null is
        // registered for the checked state.
        if (drawable != null) {
            DrawableTint.setTintList(drawable, ColorStateList.valueOf(com.bumptech.glide.d_2.Q()));
        } else {
            drawable = null;
        }
        stateListDrawable.addState(new int[]{16842912}, drawable);
        checkBox.setButtonDrawable(stateListDrawable);
        checkBox.setChecked(item.checked);
        // A new ConsentCheckListener is made on each bind, so a recycled row reports changes
        // against the item now at this position.
        checkBox.setOnCheckedChangeListener(new ConsentCheckListener(item, listener));
        ((LinearLayout) vh.mandatoryLabel.getValue()).setVisibility(item.mandatory ? 0 : 8);
        ((LinearLayout) vh.container.getValue()).setOnClickListener(new com.google.android.material.textfield.b_2(vh, 6));
        TextView textView = (TextView) vh.descriptionView.getValue();
        CharSequence charSequence = item.description;
        // Items without a description show the ibg_consent_default_description string instead of
        // an empty text.
        if (charSequence == null) {
            charSequence = vh.itemView.getContext().getText(R.string.ibg_consent_default_description);
        }
        textView.setText(charSequence);
    }
}

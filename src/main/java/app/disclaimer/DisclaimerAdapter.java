/*
 * Backs a list with Disclaimer entries, inflating a row layout only when no recycled view is given
 * and caching its two TextViews in a DisclaimerViewHolder stored as the view tag. Underlined
 * entries show only their key, underlined, with an empty value. Other entries show both key and
 * value.
 */
package app.disclaimer;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.instabug.bug.R;

import java.util.ArrayList;

public final class DisclaimerAdapter extends BaseAdapter {

    public final Context context;
    public final ArrayList<Disclaimer> disclaimers;

    /**
     * The caller's list is kept as passed, not copied, so later changes to it show up in getCount
     * and getView.
     */
    public DisclaimerAdapter(Context context, ArrayList<Disclaimer> uDisclaimers) {
        this.context = context;
        disclaimers = uDisclaimers;
    }

    @Override
    public int getCount() {
        return disclaimers.size();
    }

    @Override
    public Object getItem(int position) {
        return disclaimers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DisclaimerViewHolder holder;
        Disclaimer disclaimer = disclaimers.get(position);

        if (convertView == null) {
            holder = new DisclaimerViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);

            // Passing false for attachToRoot leaves adding the row to the parent AdapterView.
            convertView = inflater.inflate(R.layout.instabug_lyt_item_disclaimer, parent, false);
            holder.keyView = convertView.findViewById(R.id.tvKey);
            holder.valueView = convertView.findViewById(R.id.tvValue);

            convertView.setTag(holder);

        } else {
            holder = (DisclaimerViewHolder) convertView.getTag();
        }
        CharSequence key;
        String value;

        if (disclaimer.underlined) {
            key = disclaimer.key;
            value = "";
            SpannableString spanString = new SpannableString(key);
            // The span covers the whole key, from 0 to its length, with no span flags.
            spanString.setSpan(new android.text.style.UnderlineSpan(), 0, spanString.length(), 0);
            key = spanString;
        } else {
            key = disclaimer.key;
            // A null value becomes the text "null" through String.valueOf.
            value = String.valueOf(disclaimer.value);
        }

        // Null checks let a layout lacking either id still render the other field.
        if (holder.keyView != null) {
            holder.keyView.setText(key);
        }
        if (holder.valueView != null) {
            holder.valueView.setText(value);
        }
        return convertView;
    }
}

// Stand-in for the reporting SDK's prompt options adapter (prompt.PromptOptionsAdapter): the rows of
// the prompt's options list, each the option's title with its description below it.
package prompt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class PromptOptionsAdapter extends BaseAdapter {
    public ArrayList<PromptOption> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public PromptOption getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : null;
        if (row == null) {
            row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            row.addView(new TextView(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
        }
        PromptOption option = getItem(position);
        ((TextView) row.getChildAt(0)).setText(option.title);
        TextView description = (TextView) row.getChildAt(1);
        description.setText(option.subtitle);
        description.setVisibility(option.subtitle == null || option.subtitle.isEmpty() ? View.GONE : View.VISIBLE);
        row.setEnabled(option.enabled);
        return row;
    }
}

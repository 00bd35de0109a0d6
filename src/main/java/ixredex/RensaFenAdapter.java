/*
 * Shows repro steps in a RecyclerView, one DorvoViaViewHolder per row, all sharing one listener.
 * Binding copies the step and a numbered title into the holder, fills the title, subtitle,
 * screenshot and delete description, and makes the holder the click handler for d and for the
 * delete button.
 */
package ixredex;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.p1_2;

import app.core2.CacheKey;

import com.instabug.bug.R;

import java.util.ArrayList;

import kotlinx.coroutines.c0_2;

import model.ReproStep;

public final class RensaFenAdapter extends o0_2 {

    /**
     * Rows are read from this list by index; while it is empty the list shows zero rows.
     */
    public final ArrayList steps = new ArrayList();

    public final DorvoViaListener listener;

    public RensaFenAdapter(DorvoViaListener listener) {
        this.listener = listener;
    }

    @Override
    public final int a() {
        return steps.size();
    }

    @Override
    public final long b(int position) {
        // Ids are just positions, so after a row is removed every later step gets a different id.
        return (long) position;
    }

    @Override
    public final void d(p1_2 viewHolder, int position) {

        DorvoViaViewHolder holder = (DorvoViaViewHolder) viewHolder;

        ReproStep step = (ReproStep) steps.get(position);

        holder.step = step;


        // The text from c0_2.j0 for the numbering key and string resource is joined to step.number
        // by "%s%s"; a prefix "Step " with number 3 gives "Step 3".
        holder.numberedTitle =  (String.format("%s%s", c0_2.j0(holder.d.getContext(),
                CacheKey.REPRO_STEPS_LIST_ITEM_NUMBERING_TITLE, R.string.IBGRensaFenListItemName), step.number));

        TextView viewed_screen_delete_btn_content_description = holder.subTitleView;
        String subTitle = step.screenName;
        // A null screen name becomes an empty subtitle, and that empty string also goes into the
        // delete button's description.
        if (subTitle == null) {
            subTitle = "";
        }

        if (holder.titleView != null) {
            holder.titleView.setText(holder.numberedTitle);
        }

        if (viewed_screen_delete_btn_content_description != null) {
            viewed_screen_delete_btn_content_description.setText(subTitle);
        }

        if (holder.screenshotView != null) {
            holder.screenshotView.setImageBitmap(step.screenshot);
        }

        holder.d.setOnClickListener(holder);

        if (holder.deleteButton != null) {

            // The description is formatted from the numbered title and subtitle, giving each row's
            // delete button distinct spoken text.
            holder.deleteButton.setContentDescription(holder.deleteButton.getContext().getString(R.string.ibg_bug_visited_screen_delete_btn_content_description, holder.numberedTitle, subTitle));
            holder.deleteButton.setOnClickListener(holder);
        }

    }

    @Override
    public final p1_2 e(RecyclerView parent, int viewType) {

        DorvoViaViewHolder holder = new DorvoViaViewHolder((LayoutInflater.from(parent.getContext()).inflate(R.layout.ibg_bug_repro_steps_item, parent, false)), listener);
        return holder;
    }
}

/*
 * Supplies new-feature rows for a RecyclerView from one Announcement's items. e inflates a row
 * into a NewFeatureViewHolder, and d binds the title, description, start padding and image. a
 * reports the item count, and b uses the position as the item id. For images, d looks up the
 * item's stored asset path in the announcement assets table. If a path is found it loads the image
 * asynchronously, otherwise it shows the placeholder. When hideImages is set the image view is
 * hidden and no lookup runs.
 */
package announcement.ui;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o0_2;
import androidx.recyclerview.widget.p1_2;

import com.instabug.survey.R;

import database.DatabaseWrapper;
import app.apmdb.ApmDbHandle;
import app.elrinex.ui.DiaryUiUtils;
import i3.i1_2;
import i3.r0_2;
import logging.LogUtils;
import models.Announcement;
import models.AnnouncementItem;
import app.util.ImageLoaderTask;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class NewFeaturesAdapter extends o0_2 {
    public final Announcement announcement;
    public final LayoutInflater inflater;

    public NewFeaturesAdapter(FragmentActivity activity, Announcement announcement) {
        this.inflater = LayoutInflater.from(activity);
        this.announcement = announcement;
    }

    @Override
    public final int a() {
        ArrayList arrayList;
        Announcement announcement = this.announcement;
        // A null announcement or null item list counts as zero rows.
        if (announcement == null || (arrayList = announcement.items) == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final long b(int i) {
        // The id is just the position, so an item's id changes whenever items move.
        return (long) i;
    }

    @Override
    public final void d(p1_2 holder, int position) {
        NewFeatureViewHolder viewHolder = (NewFeatureViewHolder) holder;
        ArrayList arrayList = this.announcement.items;
        AnnouncementItem announcementItem = null;
        if (arrayList != null) {
            announcementItem = (AnnouncementItem) arrayList.get(position);
        }
        // A null entry returns before anything is set, so a recycled row keeps what it last
        // showed.
        if (announcementItem == null) {
            return;
        }
        boolean hideImages = viewHolder.adapter.announcement.hideImages;
        LinearLayout linearLayout = viewHolder.featureContentContainer;
        View view = viewHolder.d;
        // The content is indented by 16dp only when images are shown and the container exists;
        // otherwise the padding is 0.
        int dpToPx = !hideImages ? linearLayout != null ? DiaryUiUtils.dpToPx(16.0f, view.getContext()) : 0 : 0;
        WeakHashMap weakHashMap = i1_2.a;
        // The padding goes on the right when r0_2.d returns 1 and on the left when it returns 0;
        // any other value leaves the padding as it was.
        if (r0_2.d(view) == 1 && linearLayout != null) {
            linearLayout.setPadding(0, 0, dpToPx, 0);
        } else if (r0_2.d(view) == 0 && linearLayout != null) {
            linearLayout.setPadding(dpToPx, 0, 0, 0);
        }
        TextView textView = viewHolder.titleView;
        if (textView != null) {
            String title = announcementItem.title;
            // A null title is shown as empty text, so a recycled row never keeps an earlier item's
            // title.
            if (title == null) {
                title = "";
            }
            textView.setText(title);
        }
        TextView descriptionView = viewHolder.descriptionView;
        if (descriptionView != null) {
            String description = announcementItem.description;
            descriptionView.setText(description != null ? description : "");
        }
        if (this.announcement != null) {
            Announcement announcement = viewHolder.adapter.announcement;
            // With images hidden, the image's side padding is cleared, keeping top and bottom, and
            // the view is removed from layout. The method then returns before the database lookup.
            if (announcement != null && announcement.hideImages) {
                ImageView imageView = viewHolder.imageView;
                if (imageView != null) {
                    imageView.setPadding(0, imageView.getPaddingTop(), 0, viewHolder.imageView.getPaddingBottom());
                    viewHolder.imageView.setVisibility(View.GONE);
                    return;
                }
            }
            if (announcement != null && !announcement.hideImages && viewHolder.imageView != null) {
                viewHolder.imageView.setVisibility(View.VISIBLE);
                String[] selectionArgs = new String[2];
                long announcementId = viewHolder.adapter.announcement.id;
                long itemId = announcementItem.id;
                DatabaseWrapper database = ApmDbHandle.getInstance().getDatabase();
                selectionArgs[0] = String.valueOf(itemId);
                selectionArgs[1] = String.valueOf(announcementId);
                Cursor cursor = null;
                String assetPath = null;
                try {
                    cursor = database.query("announcement_assets_table", null, "asset_id=?  AND announcement_item_id=? ", selectionArgs, null);
                    // Only the first matching row is read; no match leaves assetPath null, so the
                    // placeholder is shown.
                    if (cursor != null && cursor.moveToFirst()) {
                        assetPath = cursor.getString(cursor.getColumnIndex("asset_path"));
                    }
                } catch (Exception e) {
                    // The failure is logged and swallowed; assetPath stays null, so the row falls
                    // back to the placeholder.
                    LogUtils.logError("Retrieving assets path for announcement failed due to: " + e.getMessage(), "IBG-Surveys", e);
                } finally {
                    // The cursor is closed in finally on both the success and the failure path.
                    if (cursor != null) {
                        cursor.close();
                    }
                    // acquires and releases the database lock
                    synchronized (database) {
                    }
                }
                if (assetPath != null) {
                    // The placeholder resource is also handed to the loader along with the stored
                    // path.
                    new ImageLoaderTask(viewHolder.imageView, R.drawable.ibg_survey_ic_star_icon_placholder).execute(new String[]{assetPath});
                } else {
                    viewHolder.imageView.setImageResource(R.drawable.ibg_survey_ic_star_icon_placholder);
                }
            }
        }
    }

    @Override
    public final p1_2 e(RecyclerView viewGroup, int i) {
        // attachToRoot is false so that the RecyclerView attaches the row itself.
        return new NewFeatureViewHolder(this, this.inflater.inflate(R.layout.instabug_announcement_new_feature_item, viewGroup, false));
    }
}

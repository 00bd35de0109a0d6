/*
 * Holds the views of one new-feature row. It looks them up by id once, when constructed, so each
 * bind can reuse them. It also keeps the adapter so that binding can read the announcement's
 * hideImages flag.
 */
package announcement.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.p1_2;

import com.instabug.survey.R;

public final class NewFeatureViewHolder extends p1_2 {
    public final NewFeaturesAdapter adapter;
    public final TextView descriptionView;
    public final LinearLayout featureContentContainer;
    public final ImageView imageView;
    public final TextView titleView;

    public NewFeatureViewHolder(NewFeaturesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null for an id missing from the layout; the adapter null-checks
        // every one of these fields before use.
        this.featureContentContainer = (LinearLayout) view.findViewById(R.id.feature_content_container);
        this.titleView = (TextView) view.findViewById(R.id.new_feature_title);
        this.descriptionView = (TextView) view.findViewById(R.id.new_feature_description);
        this.imageView = (ImageView) view.findViewById(R.id.new_feature_img);
    }
}

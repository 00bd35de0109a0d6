// Stand-in for the reporting SDK's "what's new" card (announcement.ui.AnnouncementController; the SDK's
// own is not in the tree): the fragment app.announcements.AnnouncementNavigator shows for an
// announcement of type 100, its item under "announcement_item". The card holds the item's title
// (header), its text (content) and the submit button; AnnouncementLayoutListener pins the button to
// the bottom when the card is taller than the screen. Its presenter (AnnouncementGesturePresenter)
// hands the announcement back to the screen once the user submits or swipes the card away.
package announcement.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.instabug.survey.R;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.instabug.survey.announcements.ui.custom.DynamicRelativeLayout;

import announcement.model.Announcement;
import announcement.model.AnnouncementAction;

public class AnnouncementController extends Fragment implements AnnouncementView {
    public static final int TAG = 100;
    /** How the card lays out: 0 as measured (AnnouncementLayoutListener adjusts it once laid out). */
    public static int layoutMode;

    public AnnouncementActivity activity;
    public AnnouncementAction announcementAction;
    public AnnouncementGesturePresenter presenter;
    public RelativeLayout rootLayout;
    public View submitContainer;
    public View headerView;
    public View contentView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AnnouncementActivity) {
            activity = (AnnouncementActivity) context;
            announcementAction = activity.announcementAction;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new AnnouncementGesturePresenter(this);
        Announcement item = getArguments() != null ? (Announcement) getArguments().getSerializable("announcement_item") : null;
        Context context = inflater.getContext();
        rootLayout = new DynamicRelativeLayout(context);

        TextView header = new TextView(context);
        header.setId(View.generateViewId());
        header.setText(item != null ? item.title : null);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(-1, -2);
        rootLayout.addView(header, headerParams);
        headerView = header;

        TextView content = new TextView(context);
        content.setId(View.generateViewId());
        content.setText(item != null ? item.description : null);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(-1, -2);
        contentParams.addRule(RelativeLayout.BELOW, header.getId());
        rootLayout.addView(content, contentParams);
        contentView = content;

        Button submit = new Button(context);
        submit.setId(R.id.instabug_btn_submit);
        submit.setText(item != null && !item.options.isEmpty() ? String.valueOf(item.options.get(0)) : "OK");
        submit.setOnClickListener(v -> {
            // The user saw the news: the announcement is answered.
            if (announcementAction != null) {
                announcementAction.state = 1;
            }
            presenter.close();
        });
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(-1, -2);
        submitParams.addRule(RelativeLayout.BELOW, content.getId());
        rootLayout.addView(submit, submitParams);
        submitContainer = submit;

        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AnnouncementLayoutListener(this));
        return rootLayout;
    }
}

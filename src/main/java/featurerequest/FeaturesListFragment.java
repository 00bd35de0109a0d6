// The reporting SDK's list of feature requests (featurerequest.FeaturesListFragment; missing from the
// tree): the first screen of FeaturesRequestActivity. It reads the app's feature requests from the SDK's
// server (GET /feature_reqs, answered through app.reporting.TaskHandler's feature requests kind) and
// shows each with its votes; Vote sends the user's vote (POST /feature_reqs/:id/like) and counts it
// on the row; "Add feature" opens the new feature request form.
package featurerequest;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import app.reporting.TaskHandler;
import com.instabug.featuresrequest.R;
import com.instabug.library.networkv2.NetworkManager;
import logging.InstabugLog;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeaturesListFragment extends Fragment {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout screen = new LinearLayout(inflater.getContext());
        screen.setOrientation(LinearLayout.VERTICAL);
        Button add = new Button(inflater.getContext());
        add.setText("Add feature");
        add.setOnClickListener(view -> {
            BackStackRecord transaction = new BackStackRecord(getFragmentManager());
            transaction.f(R.id.feature_content_container, new FeatureRequestFragment(), "feature_request");
            transaction.addToBackStack(null);
            transaction.i();
        });
        screen.addView(add);
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        screen.addView(list);
        load();
        return screen;
    }

    private void load() {
        RequestBuilder builder = new RequestBuilder();
        builder.path = "/feature_reqs";
        builder.method = "GET";
        new NetworkManager().doRequest("FEATURES_REQUEST", NetworkManager.NORMAL, builder.build(), new TaskHandler(13, null, new RequestCallbacks() {
            @Override
            public void onSucceeded(Object response) {
                JSONArray requests = ((JSONObject) response).optJSONArray("feature_requests");
                handler.post(() -> show(requests == null ? new JSONArray() : requests));
            }

            @Override
            public void onFailed(Object error) {
                InstabugLog.error("IBG-FR", "Feature requests could not be read", error instanceof Throwable ? (Throwable) error : null);
            }
        }));
    }

    private void show(JSONArray requests) {
        if (list == null || getContext() == null) {
            return;
        }
        list.removeAllViews();
        for (int i = 0; i < requests.length(); i++) {
            JSONObject request = requests.optJSONObject(i);
            LinearLayout row = new LinearLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(request.optString("title"));
            row.addView(title);
            TextView votes = new TextView(getContext());
            int[] count = {request.optInt("likes_count")};
            votes.setText(count[0] + " votes");
            row.addView(votes);
            Button vote = new Button(getContext());
            vote.setText("Vote");
            vote.setOnClickListener(view -> {
                vote.setEnabled(false);
                vote(request.optLong("id"), () -> {
                    count[0]++;
                    votes.setText(count[0] + " votes");
                    vote.setText("Voted");
                });
            });
            row.addView(vote);
            list.addView(row);
        }
    }

    private void vote(long id, Runnable voted) {
        RequestBuilder builder = new RequestBuilder();
        builder.path = "/feature_reqs/" + id + "/like";
        builder.method = "POST";
        new NetworkManager().doRequest("FEATURES_REQUEST", NetworkManager.NORMAL, builder.build(), new RequestCallbacks() {
            @Override
            public void onSucceeded(Object response) {
                handler.post(voted);
            }

            @Override
            public void onFailed(Object error) {
                InstabugLog.error("IBG-FR", "The vote was not sent", error instanceof Throwable ? (Throwable) error : null);
            }
        });
    }
}

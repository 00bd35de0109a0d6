// The reporting SDK's announcements manager (scheduling.AnnouncementManager; the SDK's own is missing
// from the tree, named by app.executor.TaskRunnable's kind 3 as the one that shows an announcement).
// A feature plugin the SDK's plugin manager (com.instabug.library.core.plugin.d_2) starts with the SDK:
// when a session starts (the SDK's start, and each session start event after it) it fetches the
// announcements from the SDK's server (GET /announcements/v2), and shows the first one not yet
// answered, its delay after the session start, in AnnouncementActivity.
// The screen hands the user's answer back (submit): POST /announcements/:id/v2/responses.
package scheduling;

import android.content.Context;
import android.content.Intent;

import com.instabug.library.core.plugin.a_2;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import announcement.model.Announcement;
import announcement.model.AnnouncementAction;
import app.core2.ContextProvider;
import app.core2.InstabugContext;
import app.executor.CoreExecutor;
import app.executor.TaskRunnable;
import disposables.Subscription;
import eventbus.CoreEventBus;
import events.SessionStartEvent;
import logging.InstabugLog;
import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;

public final class AnnouncementManager extends a_2 {
    /** The announcements answered or dismissed in this process (the server keeps their answers). */
    private static final Set<Long> done = new HashSet<>();

    private Subscription subscription;

    @Override
    public synchronized void start(Context context) {
        stop();
        subscription = CoreEventBus.getInstance().subscribe(event -> {
            if (event instanceof SessionStartEvent) {
                CoreExecutor.getExecutor("IBG-announcements").execute(this::fetch);
            }
        });
        // The SDK starts its plugins as it starts its session (app.core2.SdkController.start).
        CoreExecutor.getExecutor("IBG-announcements").execute(this::fetch);
    }

    @Override
    public synchronized void stop() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
        }
    }

    /** Fetches the announcements and shows the first one still to show, after its delay. */
    void fetch() {
        RequestBuilder builder = new RequestBuilder();
        builder.path = "/announcements/v2";
        builder.method = "GET";
        Object answer = request(builder);
        if (!(answer instanceof RequestResponse)) {
            InstabugLog.debug("IBG-Surveys", "No announcements: " + answer);
            return;
        }
        try {
            JSONArray list = new JSONObject((String) ((RequestResponse) answer).getResponseBody()).optJSONArray("announcements");
            for (int i = 0; list != null && i < list.length(); i++) {
                AnnouncementAction action = parse(list.getJSONObject(i));
                synchronized (done) {
                    if (action.state != 0 || done.contains(action.id)) {
                        continue;
                    }
                }
                // Waits the announcement's delay, then shows it.
                new TaskRunnable(3, this, action).run();
                return;
            }
        } catch (Exception e) {
            InstabugLog.error("IBG-Surveys", "Something went wrong while fetching announcements", e);
        }
    }

    static AnnouncementAction parse(JSONObject json) throws org.json.JSONException {
        AnnouncementAction action = new AnnouncementAction();
        action.id = json.getLong("id");
        action.type = json.getInt("type");
        action.state = json.optInt("state", 0);
        JSONObject timing = json.optJSONObject("target") == null ? null
                : json.getJSONObject("target").optJSONObject("frequency") == null ? null
                : json.getJSONObject("target").getJSONObject("frequency").optJSONObject("timing");
        action.target.frequency.timing.delaySeconds = timing == null ? 0 : timing.optInt("delay", 0);
        JSONArray items = json.optJSONArray("items");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject itemJson = items.getJSONObject(i);
            Announcement item = new Announcement();
            item.id = itemJson.optLong("id");
            item.title = itemJson.optString("title", null);
            item.description = itemJson.optString("description", null);
            JSONArray options = itemJson.optJSONArray("options");
            for (int j = 0; options != null && j < options.length(); j++) {
                item.options.add(options.getString(j));
            }
            action.announcements.add(item);
        }
        return action;
    }

    /** Shows the announcement in its screen, over the screens of the application the SDK is built for. */
    public static void show(AnnouncementAction action) {
        Context context = InstabugContext.application != null ? InstabugContext.application : ContextProvider.getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AnnouncementActivity.class);
        intent.putExtra("announcement", action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The user answered (state 1) or dismissed (2) the announcement: the server is told, with the answers. */
    public static void submit(AnnouncementAction action) {
        synchronized (done) {
            done.add(action.id);
        }
        CoreExecutor.getExecutor("IBG-announcements").execute(() -> {
            try {
                JSONArray responses = new JSONArray();
                for (Announcement item : action.announcements) {
                    responses.put(new JSONObject().put("id", item.id).put("value", item.answer == null ? JSONObject.NULL : item.answer));
                }
                RequestBuilder builder = new RequestBuilder();
                builder.path = "/announcements/" + action.id + "/v2/responses";
                builder.method = "POST";
                builder.addParam(new KeyValue("state", action.state == 1 ? "answered" : "dismissed"));
                builder.addParam(new KeyValue("responses", responses.toString()));
                Object answer = request(builder);
                if (!(answer instanceof RequestResponse)) {
                    InstabugLog.warn("IBG-Surveys", "the server did not take the announcement's answer: " + answer);
                }
            } catch (Exception e) {
                InstabugLog.error("IBG-Surveys", "Something went wrong while sending the announcement's answer", e);
            }
        });
    }

    private static Object request(RequestBuilder builder) {
        Object[] slot = new Object[1];
        new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, builder.build(), new RequestCallbacks() {
            @Override
            public void onSucceeded(Object response) {
                slot[0] = response;
            }

            @Override
            public void onFailed(Object error) {
                slot[0] = error;
            }
        });
        return slot[0];
    }
}

// Stand-in for com.rollbar.notifier.sender.SyncSender (Rollbar Java SDK). Nothing leaves the machine:
// each item it is sent is kept (with the sender's access token when the item has none) and written to
// the log, so that a run can see that a report went out.
package com.rollbar.notifier.sender;

import android.util.Log;

import com.rollbar.api.payload.Payload;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SyncSender implements Sender {
    private static final String TAG = "Rollbar";
    private static final List<JSONObject> DELIVERED = Collections.synchronizedList(new ArrayList<>());

    private final String accessToken;
    private volatile boolean closed;

    private SyncSender(Builder builder) {
        this.accessToken = builder.accessToken;
    }

    @Override
    public void send(Payload payload) {
        if (closed) {
            Log.w(TAG, "Item dropped: the sender is closed.");
            return;
        }
        Payload item = payload.getAccessToken() == null
                ? new Payload(accessToken, payload.getData())
                : payload;
        JSONObject json = item.toJson();
        DELIVERED.add(json);
        Log.i(TAG, "Item kept (" + item.getData().optString("level") + "): "
                + item.getData().optString("uuid"));
    }

    /** The items all senders of this process have been sent, oldest first. */
    public static List<JSONObject> delivered() {
        synchronized (DELIVERED) {
            return new ArrayList<>(DELIVERED);
        }
    }

    @Override
    public void close(boolean wait) {
        closed = true;
    }

    @Override
    public void close() {
        close(false);
    }

    public static final class Builder {
        private String accessToken;

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public SyncSender build() {
            return new SyncSender(this);
        }
    }
}

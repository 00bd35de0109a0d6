// Stand-in for com.google.android.gms.measurement.internal.zzfr (Play services measurement): zzay() is
// its log, whose zzd(), zzj() and zzk() are the error, info and warning channels; zza(message) writes.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfr {
    private static final String TAG = "FA";

    public Channels zzay() {
        return new Channels();
    }

    public static final class Channels {
        public Channel zzd() {
            return new Channel(Log.ERROR);
        }

        public Channel zzj() {
            return new Channel(Log.INFO);
        }

        public Channel zzk() {
            return new Channel(Log.WARN);
        }
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, TAG, message);
        }
    }
}

// Stand-in for com.google.android.gms.internal.measurement.zzh (Play services measurement): zzh(name,
// count, args) checks that a function got exactly count arguments.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    public static void zzh(String name, int count, List<?> args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %s parameters found %s",
                    name, count, args.size()));
        }
    }
}

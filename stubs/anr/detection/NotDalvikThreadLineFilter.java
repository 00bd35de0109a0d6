// Stand-in for the reporting SDK's thread dump line filter (anr.detection.NotDalvikThreadLineFilter):
// true for the lines of an ANR trace before the "DALVIK THREADS" header, which LineStreamFlow drops.
package anr.detection;

import kotlin.jvm.functions.Function1;

public final class NotDalvikThreadLineFilter implements Function1<String, Boolean> {
    public static final NotDalvikThreadLineFilter instance = new NotDalvikThreadLineFilter();

    @Override
    public Boolean invoke(String line) {
        return !line.startsWith("DALVIK THREADS");
    }
}

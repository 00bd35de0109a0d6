// Stand-in for the reporting SDK's thread dump end filter (anr.detection.NotAnrEndLineFilter): true
// until the "----- end <pid> -----" line that closes the process's threads in an ANR trace.
package anr.detection;

import kotlin.jvm.functions.Function1;

public final class NotAnrEndLineFilter implements Function1<String, Boolean> {
    public static final NotAnrEndLineFilter instance = new NotAnrEndLineFilter();

    @Override
    public Boolean invoke(String line) {
        return !line.startsWith("----- end");
    }
}

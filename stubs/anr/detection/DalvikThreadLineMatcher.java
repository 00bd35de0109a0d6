// Stand-in for the reporting SDK's thread dump header matcher (anr.detection.DalvikThreadLineMatcher):
// true for the "DALVIK THREADS (n):" header line of an ANR trace, which LineStreamFlow leaves out.
package anr.detection;

import kotlin.jvm.functions.Function1;

public final class DalvikThreadLineMatcher implements Function1<String, Boolean> {
    public static final DalvikThreadLineMatcher instance = new DalvikThreadLineMatcher();

    @Override
    public Boolean invoke(String line) {
        return line.startsWith("DALVIK THREADS");
    }
}

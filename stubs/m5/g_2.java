// Stand-in for androidx.work.impl.model.SystemIdInfo (AndroidX work, shrunk to g_2): the system id (c, an alarm or
// job id) kept for a work spec id (a) and generation (b).
package m5;

public final class g_2 {
    public final String a;
    public final int b;
    public final int c;

    public g_2(String workSpecId, int generation, int systemId) {
        this.a = workSpecId;
        this.b = generation;
        this.c = systemId;
    }
}

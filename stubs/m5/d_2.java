// Stand-in for androidx.work.impl.model.Preference (AndroidX work, shrunk to d_2): a key (a) with a long value (b).
package m5;

public final class d_2 {
    public final String a;
    public final Long b;

    public d_2(String key, Long value) {
        this.a = key;
        this.b = value;
    }
}

// Stand-in for androidx.activity.result.ActivityResultCallback under its shrunk name a_2: a(result) takes the
// parsed result of a launch.
package androidx.activity.result;

public interface a_2 {
    void a(Object result);
}

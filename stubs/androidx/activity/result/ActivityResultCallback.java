// Stand-in for androidx.activity.result.ActivityResultCallback (AndroidX activity): takes the parsed result of a
// launch; answers to its shrunk name a_2 too.
package androidx.activity.result;

public interface ActivityResultCallback<O> extends a_2 {
    void onActivityResult(O result);

    @Override
    @SuppressWarnings("unchecked")
    default void a(Object result) {
        onActivityResult((O) result);
    }
}

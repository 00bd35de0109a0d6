// The app's own members of bm.f_2.
package bm;

public class f_2PartApp {

    /** The application's context. */
    public static android.content.Context v() {
        return com.application.dairy.diary.MainApplication.appContext;
    }
}

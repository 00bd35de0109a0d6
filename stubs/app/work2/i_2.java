// Stand-in for the shrunk app.work2.i_2 (a merged lambda class; here the Rollbar wrapper's person
// holder): it keeps the person's id (d), username (e) and email (f) for a config reload.
package app.work2;

public final class i_2 {
    public final Object d;
    public final Object e;
    public final Object f;

    /** The first argument is the Rollbar wrapper the holder was made for; nothing reads it back. */
    public i_2(Object owner, Object d, Object e, Object f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}

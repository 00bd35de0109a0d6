// Stand-in for androidx.appcompat.app.TwilightManager.TwilightState (AndroidX appcompat, shrunk to u0_2): whether
// it is night now and until when that holds.
package androidx.appcompat.app;

public class u0_2 {
    public boolean a;
    public long b;
}

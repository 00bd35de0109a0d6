// Stand-in for the shrunk ao.a_2 (the Rollbar SDK's notifier): the ao.b_2 base, with its own logger (h)
// and, when the config asks for it (t), its own uncaught exception handler.
package ao;

public class a_2 extends b_2 {
    public static final ds.a_2 h = new ds.a_2("Rollbar");

    public a_2(bo.b_2 config) {
        super(config);
        if (config.t) {
            Thread.setDefaultUncaughtExceptionHandler(
                    new fo.a_2(this, Thread.getDefaultUncaughtExceptionHandler()));
        }
    }
}

// Stand-in for the reporting SDK's application context supplier (app.di.ApplicationContextSupplier):
// a function that gives the application the SDK was built for (null before the build).
package app.di;

public final class ApplicationContextSupplier implements oq.a_2 {
    public static final ApplicationContextSupplier instance = new ApplicationContextSupplier();

    private ApplicationContextSupplier() {
    }

    @Override
    public Object invoke() {
        return app.core.ApplicationHolder.context;
    }
}

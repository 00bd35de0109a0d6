// Stand-in for the shrunk no.a_2 (RxJava's Functions): p = the consumer that does nothing, q = the
// error consumer used when the subscriber gave none (the error goes to RxJava's global handler).
package no;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class a_2 {
    public static final Consumer<Object> p = value -> {
    };

    public static final Consumer<Object> q = error -> RxJavaPlugins.onError(
            new OnErrorNotImplementedException((Throwable) error));

    private a_2() {
    }
}
